/*
 * Backs the feedback message layout: it watches the entered text, enables the send button only for
 * non-blank input, and passes the text to the sendFeedback callback on click.
 */
package com.zennolor.twosteps.ui.popups.rate.binary.viewmodels

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.zennolor.twosteps.utils.extensions.likeRx
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription

import io.reactivex.disposables.Disposable

class BinaryRateMessageLayoutViewModel(
    val sendFeedback: (message: String) -> Unit,
    val onCloseClick: () -> Unit
) : BinaryRateStateViewModel() {

    val text = ObservableField<String>()
    val isSendButtonEnabled = ObservableBoolean(false)


    private var mInputSubscriber: Disposable? = null

    init {
        // Consecutive equal values are dropped, so the button state is set only when the text
        // changes.
        mInputSubscriber = text
            .likeRx()
            .distinctUntilChanged()
            .shortSubscription {
                isSendButtonEnabled.set(it.isNotBlank())
            }
    }

    fun onSendFeedbackClick() {
        // A null text sends nothing; blank text is held back only by the button state.
        text.get()?.let {
            sendFeedback(it)
        }
    }

    override fun onRecycle() {
        super.onRecycle()
        mInputSubscriber.safeDispose()
    }
}
