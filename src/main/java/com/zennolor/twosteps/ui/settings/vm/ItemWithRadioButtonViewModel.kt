/*
 * Base model for a settings row with a radio button, holding its title, background, divider flag
 * and top margin.
 */
package com.zennolor.twosteps.ui.settings.vm

import androidx.databinding.ObservableBoolean
import com.zennolor.twosteps.R
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

open class ItemWithRadioButtonViewModel
    (
    titleDefault: String = "",
    bgDefault: Int = R.drawable.white_rectangle,
    isDividerVisibleDefault: Boolean = false,
    marginTopDefault: Int = 0,
    isSelectedByDefault : Boolean
) : BaseViewModel() {
    open val title = titleDefault
    // This is not open and is observable, so setting it updates the bound radio button without
    // rebuilding the row.
    val isSelected = ObservableBoolean(isSelectedByDefault)
    open val bg = bgDefault
    open val isDividerVisible = isDividerVisibleDefault
    open val marginTop = marginTopDefault
}
