/*
 * Queue entry for the express message popup, gated by the premium messages options and the stored
 * show time.
 */
package com.zennolor.twosteps.popupQueue

import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.navigation.Screens
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.isFewHoursBeforeNow

class ExpressMessagePopupInQueue : BasePopupInQueue() {
    override val dialogScreen: Screens.ExpressMessagePopup
        get() = Screens.ExpressMessagePopup()

    override fun isEnabled(): Boolean {
        // Missing options fall back to a default UserOptions, so its enabled flag decides.
        val userOptions = getCurrentUserId()?.let { id ->
            getDb().takeIf { id > 0 }?.boxFor(UserOptions::class.java)?.get(id)
        } ?: UserOptions()

        if (userOptions.premiumMessages.enabled) {
            val lastShowTime = getCurrentUserId()?.let { id ->
                getDb().takeIf { id > 0 }?.boxFor(ExpressMessageShowTime::class.java)?.get(id)?.showTime
            }
            // The stored showTime, or 0 when none exists for this user, is checked with
            // isFewHoursBeforeNow against the configured timeout.
            if ((lastShowTime ?: 0).isFewHoursBeforeNow(userOptions.premiumMessages.timeout)) {
                return true
            }
        }

        return false
    }
}
