/*
 * Shared base for the text rows, holding the text, color and typeface that the item layout binds.
 */
package com.zennolor.twosteps.ui.settings.subscriptions.vm

import android.graphics.Typeface
import com.zennolor.twosteps.R
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

open class SubscriptionInfoViewModel(
    @SubscriptionInfo.Position
    position: Int,
    val title: String,
    val color: Int,
    val fontName: Typeface?
) : BaseViewModel() {

    /**
     * POSITION_FIRST maps to top_rounded_corners and POSITION_LAST to bottom_rounded_corners; any
     * other value, including POSITION_MIDDLE, maps to white_rectangle.
     */
    val bg = when (position) {
        SubscriptionInfo.POSITION_FIRST -> R.drawable.top_rounded_corners
        SubscriptionInfo.POSITION_LAST -> R.drawable.bottom_rounded_corners
        else -> R.drawable.white_rectangle
    }

}
