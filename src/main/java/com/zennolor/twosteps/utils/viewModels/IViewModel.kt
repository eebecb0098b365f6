/*
 * Contract for view models that are refreshed with a data value of type T.
 */
package com.zennolor.twosteps.utils.viewModels

interface IViewModel<T> {
	fun update(data: T)
}
