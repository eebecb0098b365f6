/*
 * Contract for view models that expose a single text value.
 */
package com.zennolor.twosteps.utils.viewModels

interface ISingleTextViewModel {
	val text: String
}
