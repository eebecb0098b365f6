/*
 * Queue entry for the binary rate popup; each read of dialogScreen builds a new screen.
 */
package com.zennolor.twosteps.popupQueue

import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.navigation.Screens
import com.zennolor.twosteps.ui.popups.rate.RatePopupController
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import com.zennolor.twosteps.utils.extensions.getDb

class BinaryRatePopupQueue : BasePopupInQueue() {
    override val dialogScreen: Screens.BinaryRatePopup
        get() = Screens.BinaryRatePopup()

    override fun isEnabled(): Boolean {
        // No user, an id of 0 or below, or no stored options gives null and so false.
        val userOptions = getCurrentUserId()?.let { id ->
            getDb().takeIf { id > 0 }?.boxFor(UserOptions::class.java)?.get(id)
        }
        return if (userOptions != null && userOptions.rateAppSplitPopup?.enabled == true) {
            // Enabled only when the stored options turn the split popup on and RatePopupController
            // also allows showing.
            RatePopupController().canShow()
        } else {
            false
        }
    }
}
