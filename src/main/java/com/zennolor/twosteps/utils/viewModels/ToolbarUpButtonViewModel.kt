/*
 * Holds the toolbar title, the up-click callback and an elevation that defaults to the
 * toolbar_elevation dimension.
 */
package com.zennolor.twosteps.utils.viewModels

import com.zennolor.twosteps.R
import com.zennolor.twosteps.utils.extensions.getDimen

open class ToolbarUpButtonViewModel(val text: String, val elevation: Float = getDimen(R.dimen.toolbar_elevation), val onUpClick: ()-> Unit) : BaseViewModel()
