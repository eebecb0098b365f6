/*
 * Decides whether the trial VIP popup may be queued, reading per-user records from the ObjectBox
 * store. isEnabled first zeroes the stored show counter when isDayBeforeToday holds for the saved
 * show time. It then requires a profile that is neither paid nor premium, a show count below the
 * configured maximum and the feature flag on.
 */
package com.zennolor.twosteps.popupQueue

import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.navigation.Screens
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.isDayBeforeToday

class TrialVipPopupInQueue: BasePopupInQueue() {

    override val dialogScreen: Screens.TrialVip
        get() = Screens.TrialVip()

    override fun isEnabled(): Boolean {
        // Each lookup runs only for a positive user id; otherwise the result is null.
        val showTime = getCurrentUserId()
            ?.let { userId ->
                getDb().takeIf { userId > 0 }
                    ?.boxFor(TrialVipShowTime::class.java)
                    ?.get(userId)
            }
        if (showTime?.showTime?.isDayBeforeToday() == true) {
            // Resetting before the count is read restores the quota at once: with a maximum of 3
            // and a stored count of 3, the count becomes 0 and the check passes.
            QueueTrialVipPopupCounter(showCount = 0)
                .also { counter ->
                    getCurrentUserId()
                        ?.let { userId ->
                            counter.setNewId(userId.toLong())
                            getDb().boxFor(QueueTrialVipPopupCounter::class.java)
                                .put(counter)
                        }
                }
        }
        // A missing record falls back to a default instance.
        val ownProfile =
            (getCurrentUserId()
            ?.let { userId ->
                getDb().takeIf { userId > 0 }
                    ?.boxFor(OwnProfile::class.java)
                    ?.get(userId)
            }) ?: OwnProfile()
        val userOptions =
            (getCurrentUserId()
            ?.let { userId ->
                getDb().takeIf { userId > 0 }
                    ?.boxFor(UserOptions::class.java)
                    ?.get(userId)
            }) ?: UserOptions()
        return !ownProfile.paid &&!ownProfile.profile.premium &&
                (getCurrentUserId()
                    ?.let { userId ->
                        getDb().takeIf { userId > 0 }
                            ?.boxFor(QueueTrialVipPopupCounter::class.java)
                            ?.get(userId)
                    }?.showCount ?: 0) < userOptions.trialPremiumPopup.maxShowCountTrialVipPopup &&
                userOptions.trialPremiumPopup.enabled
    }
}
