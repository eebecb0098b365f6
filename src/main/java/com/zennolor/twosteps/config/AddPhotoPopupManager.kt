/*
 * Decides whether the add-photo popup may be shown. It combines three inputs: the stored
 * UserOptions flag for the current user, whether the own profile has no photo, and an in-memory
 * count of shows. The counter starts at zero in each instance, and showPopupCountIncrease returns
 * the new total.
 */
package com.zennolor.twosteps.config

import com.zennolor.twosteps.utils.extensions.currentUserId
import com.zennolor.twosteps.utils.extensions.db
import java.util.concurrent.atomic.AtomicInteger

/**
 * Should show popup or not
 * Count of times when popup was shown
 */
class AddPhotoPopupManager(private val mOwnProfileManager: OwnProfileManager) :
    ILongLifeInstance {
    /**
     * AtomicInteger lets concurrent callers increment and read the count without losing updates.
     */
    private var mShowPopupCount = AtomicInteger(0)

    fun showPopupCountIncrease(): Int {
        return mShowPopupCount.incrementAndGet()
    }

    fun getShowPopupCount(): Int {
        return mShowPopupCount.get()
    }

    fun isEnabledInQueue(): Boolean {
        // Options are looked up only for a valid (positive) current user id
        val optionsInDb = currentUserId?.let { userId ->
            db.takeIf { userId > 0 }?.boxFor(UserOptions::class.java)?.get(userId)
        }
        // True when the flag is false and the profile has no photo, or when the flag is true and
        // the count is still 0. A null or non-positive user id, or no stored options, makes both
        // branches false. A null isEmptyPhoto counts as false.
        return (optionsInDb?.showLoadPhotoPopup == false
                && (mOwnProfileManager.isEmptyPhoto() == true)) ||
                ((optionsInDb?.showLoadPhotoPopup == true) && (getShowPopupCount() == 0))
    }

    /**
     * Applies exactly the same rule as isEnabledInQueue.
     */
    fun isEnabledInDating(): Boolean {
        val optionsInDb = currentUserId?.let { userId ->
            db.takeIf { userId > 0 }?.boxFor(UserOptions::class.java)?.get(userId)
        }

        return (optionsInDb?.showLoadPhotoPopup == false
                && (mOwnProfileManager.isEmptyPhoto() == true)) ||
                ((optionsInDb?.showLoadPhotoPopup == true) && (getShowPopupCount() == 0))
    }


    override fun onStart() {
        // Nothing to do
    }
}
