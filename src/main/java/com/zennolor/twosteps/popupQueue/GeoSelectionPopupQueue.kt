/*
 * Queue entry opening the geo selection activity when GeoSelectionActivity.isApplicable returns
 * true.
 */
package com.zennolor.twosteps.popupQueue

import com.zennolor.twosteps.navigation.Screens
import com.zennolor.twosteps.ui.popups.geo.GeoSelectionActivity

class GeoSelectionPopupQueue : BasePopupInQueue() {
    override val activityScreen: Screens.GeoSelection
        get() = Screens.GeoSelection()

    override fun isEnabled(): Boolean
            = GeoSelectionActivity.isApplicable()
}
