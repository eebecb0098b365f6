/*
 * Holds the title, the up-click callback and the menu flag; rightMargin takes the small
 * centre-toolbar margin when withMenuButton is true and the big one otherwise.
 */
package com.zennolor.twosteps.utils.viewModels

import com.zennolor.twosteps.R
import com.zennolor.twosteps.utils.extensions.getDimen

open class ToolbarUpButtonAndCenterTitleViewModel(val text: String, val withMenuButton: Boolean = false, val onUpClick: ()-> Unit) : BaseViewModel(){

    val rightMargin = getDimen(if (withMenuButton) R.dimen.small_margin_center_toolbar else R.dimen.big_margin_center_toolbar)

}
