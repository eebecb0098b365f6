/*
 * Decides whether the binary rate popup may appear for the current user and, when canShow agrees,
 * opens it through the navigator. canShow reads the user's UserOptions from the database and
 * compares the rate setting's rate and timestamp against the timeouts in those options. It writes
 * a fresh BinaryRatePopupSetting under the current user id in two cases: when the options are
 * missing, or when whenRated is -1.
 */
package com.zennolor.twosteps.ui.popups.rate

import com.zennolor.twosteps.config.BinaryRatePopupSetting
import com.zennolor.twosteps.config.RateAppSplitPopup
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.config.binaryRatePopupSettings
import com.zennolor.twosteps.config.isNotGood
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.minutesToMillis
import com.zennolor.twosteps.utils.extensions.useNavigator

import io.reactivex.disposables.CompositeDisposable

class RatePopupController {
    fun showIfCan() {
        if (canShow()) {
            // A new CompositeDisposable is made on each call and is not kept by this class.
            useNavigator(CompositeDisposable()) {
                it.showBinaryRatePopup()
            }
        }
    }

    private fun now() = System.currentTimeMillis()

    /**
     * True only when split version is V2 and the stored setting's timeout has elapsed; may also
     * store a new setting.
     */
    fun canShow(): Boolean {
        // A null or non-positive user id, or no stored options, makes this chain null and sends
        // control to the elvis branch below.
        getCurrentUserId()?.let { id ->
            getDb().takeIf { id > 0 }?.boxFor(UserOptions::class.java)?.get(id)
        }?.let { userOptions ->

            val showNewRatePopup = userOptions.rateAppSplitPopup.version == RateAppSplitPopup.V2
            val ratePopupSettings = binaryRatePopupSettings ?: BinaryRatePopupSetting()

            // A whenRated of -1 stores a NOT_RATED record with whenRated 0 and returns false, so
            // nothing is shown on this call.
            if (ratePopupSettings.whenRated == -1L) {
                return BinaryRatePopupSetting(whenRated = 0L, rate = BinaryRatePopupSetting.NOT_RATED).let { newSetting ->
                    getCurrentUserId()?.let {
                        newSetting.setNewId(it)
                        getDb().boxFor(BinaryRatePopupSetting::class.java).put(newSetting)
                    }
                    false
                }
            }

            if (ratePopupSettings.isNotGood()) {

                // && binds tighter than ||: rate NOT_RATED waits notNowTimeout and rate BAD waits
                // badRateTimeout, both in minutes. For example, 60 minutes means 3,600,000 ms
                // after whenRated.
                if (ratePopupSettings.rate == BinaryRatePopupSetting.NOT_RATED && now() - ratePopupSettings.whenRated > userOptions.rateAppSplitPopup.notNowTimeout.minutesToMillis() ||
                    ratePopupSettings.rate == BinaryRatePopupSetting.BAD && now() - ratePopupSettings.whenRated > userOptions.rateAppSplitPopup.badRateTimeout.minutesToMillis()
                ) {
                    return showNewRatePopup
                }
            }

        } ?: BinaryRatePopupSetting(whenRated = now(), rate = BinaryRatePopupSetting.NOT_RATED).apply {

            // With options missing, a NOT_RATED setting stamped with the current time is stored;
            // with no user id nothing is stored.
            getCurrentUserId()?.let {
                setNewId(it)
                getDb().boxFor(BinaryRatePopupSetting::class.java).put(this)
            }

        }
        // Reached when isNotGood is false, when the timeout has not yet elapsed, or when the
        // options were missing.
        return false
    }
}
