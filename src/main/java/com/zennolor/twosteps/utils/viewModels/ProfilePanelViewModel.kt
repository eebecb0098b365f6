/*
 * Holds the bindable state of a profile panel and turns skip and like taps into actions. Each tap
 * either finishes the host screen with a CardManualSwipeEvent (1 for skip, 2 for like, result code
 * 13) or dispatches a Do event with the current uid and place. sendEventOrDoAction chooses between
 * the two. While the model is bound, it is registered on the event bus and receives Enable events
 * that switch each button on or off.
 */
package com.zennolor.twosteps.utils.viewModels

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.ui.dating.CardManualSwipeEvent
import com.zennolor.twosteps.utils.activity.IActivityFinisher
import com.zennolor.twosteps.utils.extensions.connectBus
import com.zennolor.twosteps.utils.extensions.disconnectBus
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import com.zennolor.twosteps.utils.extensions.getDb

import org.greenrobot.eventbus.Subscribe

class ProfilePanelViewModel(
    private var mUid: Long, private val mPlace: Long,  private val mFrom: String, mIsLikeButtonEnabled: Boolean = true,  mIsSkipButtonEnabled: Boolean = true,
     private val mFinisher: IActivityFinisher?
) : BaseViewModel(), IViewModel<Long> {

    val mainText = ObservableField("")
    val ageText = ObservableField("")
    val secondText = ObservableField("")
    val isOnline = ObservableBoolean(false)

    val skipVisibility = ObservableInt(View.GONE)
    val likeVisibility = ObservableInt(View.GONE)

    val skipEnabled = ObservableBoolean(mIsSkipButtonEnabled)
    val likeEnabled = ObservableBoolean(mIsLikeButtonEnabled)

    val isPhotoCounterVisible = ObservableInt(View.GONE)
    val counter = ObservableField<String>("")

    /**
     * Only the uid changes, so Do events sent afterwards carry the new uid.
     */
    override fun update(data: Long) {
        mUid = data
    }


    fun onSkip() {
        if (sendEventOrDoAction()) {
            // If there is no finisher, the tap does nothing at all: no Do event is dispatched
            // either.
            mFinisher?.finishWithResult(CardManualSwipeEvent(1), 13)
        } else {
            dispatch(ProfilePanelEvent.Do.Skip(mUid, mPlace))
        }
    }

    fun onLike() {
        if (sendEventOrDoAction()) {
            mFinisher?.finishWithResult(CardManualSwipeEvent(2), 13)
        } else {
            dispatch(ProfilePanelEvent.Do.Like(mUid, mPlace))
        }
    }

    /**
     * Returns true only when the place is 1, the origin is SEARCH or FEED_LIKES, and the stored
     * options of the current user have returnToSearchAfterLikeInProfile set. For example, place 2
     * from SEARCH gives false. A null or non-positive user id, or no stored options, also gives
     * false.
     */
    private fun sendEventOrDoAction(): Boolean {
        return if (mPlace == 1L && listOf("SEARCH", "FEED_LIKES").contains(mFrom)) {
            val id = getCurrentUserId()
            val options = id?.let { userId ->
                // the database is only used for a valid (positive) user id
                val db = getDb().takeIf { userId > 0L }

                db?.boxFor(UserOptions::class.java)
                    ?.get(userId)
            }

            options?.returnToSearchAfterLikeInProfile == true
        } else false
    }

    @Subscribe
    fun onEnableButton(enable: ProfilePanelEvent.Enable) {
        when(enable) {
            is ProfilePanelEvent.Enable.Skip -> skipEnabled.set(enable.enable)
            is ProfilePanelEvent.Enable.Like -> likeEnabled.set(enable.enable)
        }
    }


    override fun onBind() {
        // Registers on the bus so that onEnableButton receives events, and disconnectBus in
        // onRecycle undoes this.
        connectBus()
    }

    override fun onRecycle() {
        disconnectBus()
    }

}
