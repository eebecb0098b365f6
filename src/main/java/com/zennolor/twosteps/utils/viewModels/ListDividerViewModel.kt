/*
 * List divider item with its text, line visibility and an all-caps flag.
 */
package com.zennolor.twosteps.utils.viewModels

import android.view.View

class ListDividerViewModel(
	val text: String,
	val lineVisibility: Int = View.VISIBLE,
	val isAllCaps: Boolean = false
) : BaseViewModel()
