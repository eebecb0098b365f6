/*
 * Contract for view models that handle a single click action.
 */
package com.zennolor.twosteps.utils.viewModels

interface ISingleClickViewModel {
	fun onClick()
}
