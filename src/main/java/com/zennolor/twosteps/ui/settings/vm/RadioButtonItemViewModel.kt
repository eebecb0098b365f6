/*
 * A radio row for one theme type, taking its title from the type and its look from a position
 * code.
 */
package com.zennolor.twosteps.ui.settings.vm

import com.zennolor.twosteps.R
import com.zennolor.twosteps.utils.extensions.getDimen
import com.zennolor.twosteps.utils.extensions.getTitle
import com.zennolor.twosteps.utils.extensions.Types

class RadioButtonItemViewModel(
    @Types.ThemeType val type: Int,
    val position: Int,
    isSelectedByDefault: Boolean
) :
    ItemWithRadioButtonViewModel(
        isSelectedByDefault = isSelectedByDefault
    ) {
    override val title = type.getTitle()
    /**
     * The code picks the drawable: 1 fully rounded, 2 top, 4 bottom, anything else plain.
     */
    override val bg = position.getBackground()
    override val isDividerVisible = position in listOf(2, 3)
    /**
     * Codes 1 and 2 start a group and get a 16dp gap above.
     */
    override val marginTop = if (position == 1 || position == 2) R.dimen._16dp.getDimen().toInt() else 0
}
