/*
 * Base model for a settings row with an optional icon, title, background, divider and top margin.
 * All values are open so subclasses can override them, and clicks go to an optional callback.
 */
package com.zennolor.twosteps.ui.settings.vm

import com.zennolor.twosteps.R
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

open class ItemWithIconViewModel(
    iconDefault: Int? = null,
    titleDefault: String = "",
    bgDefault: Int = R.drawable.white_rectangle,
    isDividerVisibleDefault: Boolean = false,
    marginTopDefault: Int = 0,
    val onClickDefault: (() -> Unit)? = null
) : BaseViewModel() {
    open val icon = iconDefault
    open val title = titleDefault
    /**
     * This is true regardless of whether icon is null.
     */
    open val isIconVisible = true
    open val bg = bgDefault
    open val isDividerVisible = isDividerVisibleDefault
    open val marginTop = marginTopDefault

    open fun onClick() {
        // With no callback this does nothing.
        onClickDefault?.invoke()
    }
}
