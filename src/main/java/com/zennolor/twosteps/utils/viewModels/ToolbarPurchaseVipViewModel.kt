/*
 * An up-button toolbar with an added isPopupStyle flag, false by default.
 */
package com.zennolor.twosteps.utils.viewModels

class ToolbarPurchaseVipViewModel(
    text: String,
    val isPopupStyle: Boolean = false,
    onUpClick: () -> Unit
) : ToolbarUpButtonViewModel(text, onUpClick = onUpClick)
