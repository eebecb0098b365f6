/*
 * Drives the two-stage rate dialog: a like/dislike layout first, then, after dislike, a feedback
 * message layout. Like sends a rating of 5, closes the dialog, opens the store page and records
 * GOOD. Dislike sends a rating of 1 and swaps the layouts. Sending feedback records BAD and posts
 * the text, closing the dialog once the server reports completion. rateResult holds the latest
 * outcome for the dialog to persist.
 */
package com.zennolor.twosteps.ui.popups.rate.binary.viewmodels

import com.zennolor.twosteps.App
import com.zennolor.twosteps.config.BinaryRatePopupSetting
import com.zennolor.twosteps.ui.complains.FeedbackDescription
import com.zennolor.twosteps.utils.extensions.execute
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.goToMarket
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

import io.reactivex.disposables.Disposable

class BinaryRateDialogViewModel(private val mOnCloseClick: () -> Unit) : BaseViewModel() {

    private var mRequestDisposable: Disposable? = null

    val rateStateViewModel = BinaryRateRateLayoutViewModel(
        {
            App.appComponent.apiObservable()
                .flatMap { it.callAppSetRateRequest(5) }
                .execute()
            openMarket()
        },
        {
            App.appComponent.apiObservable()
                .flatMap { it.callAppSetRateRequest(1) }
                .execute()
            showMessageState()
        }
    )
    val messageStateViewModel = BinaryRateMessageLayoutViewModel(this::sendFeedback, mOnCloseClick)

    /**
     * Starts as NOT_RATED stamped at creation, the value kept if the user leaves without choosing.
     */
    var rateResult = BinaryRatePopupSetting(whenRated = now(), rate = BinaryRatePopupSetting.NOT_RATED)

    private fun openMarket() {
        mOnCloseClick()
        goToMarket()

        rateResult = BinaryRatePopupSetting(whenRated = now(), rate = BinaryRatePopupSetting.GOOD)
    }

    private fun showMessageState() {
        rateStateViewModel.hide()
        messageStateViewModel.show()
    }
    /**
     * Runs after the property initializers above, so both layouts exist; the dialog opens on the
     * rate layout.
     */
    init {
        messageStateViewModel.hide()
        rateStateViewModel.show()
    }

    private fun now() = System.currentTimeMillis()

    private fun sendFeedback(text: String) {
        messageStateViewModel.isInputEnabled.set(false)

        // Recorded before the request, so a failed send still counts as rate BAD.
        rateResult = BinaryRatePopupSetting(whenRated = now(), rate = BinaryRatePopupSetting.BAD)

        // Disposes any earlier send so only the latest request's result changes the input state.
        mRequestDisposable.safeDispose()
        // auth supplies the ssid before the feedback call; on error the input is re-enabled so the
        // user can send again.
        mRequestDisposable = App.appComponent.authObservable().flatMap { auth ->
            App.appComponent.apiObservable().flatMap {
                it.callUserSendFeedbackRequest(
                    auth.ssid,
                    "",
                    text,
                    FeedbackDescription.LowRate()
                )
            }
        }.shortSubscription(
            { complete ->
                messageStateViewModel.isInputEnabled.set(false)
                // Input stays disabled after a response; the dialog closes only if that response
                // reports completed.
                if (complete.completed) {
                    mOnCloseClick()
                }
            },
            { error ->
                messageStateViewModel.isInputEnabled.set(true)
            }
        )
    }

    /**
     * Also releases both child layout view models.
     */
    override fun onRecycle() {
        mRequestDisposable.safeDispose()
        rateStateViewModel.onRecycle()
        messageStateViewModel.onRecycle()
    }
}
