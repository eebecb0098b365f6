/*
 * Chat input state bound to the view: the send button follows whether the text is non-blank
 * through a subscription, and sending goes to the callback given at construction.
 */
package com.zennolor.twosteps.ui.chat.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.zennolor.twosteps.utils.extensions.safeStringGet
import com.zennolor.twosteps.utils.extensions.likeRx
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

import io.reactivex.disposables.Disposable

class ChatInputViewModel(
    private val mOnSendAction: (String) -> Boolean
) : BaseViewModel() {

    val text = ObservableField("")
    val enabledInput = ObservableBoolean(true)
    val enabledButton = ObservableBoolean(isButtonEnabled())

    /**
     * Recomputes the button flag on each text change until onRecycle disposes it.
     */
    private val mTextChangeDisposable: Disposable =
        likeRx(text).shortSubscription({ enabledButton.set(isButtonEnabled(it!!)) })

    override fun onRecycle() {
        mTextChangeDisposable.safeDispose()
    }

    fun enableInput() {
        enabledInput.set(true)
        enabledButton.set(isButtonEnabled())
    }

    fun disableInput() {
        enabledInput.set(false)
        enabledButton.set(false)
        clearInput()
    }

    fun clearInput() {
        text.set("")
    }

    /**
     * Text is cleared only when the callback returns true, so a rejected message stays for another
     * try.
     */
    fun onClick() {
        if (mOnSendAction(text.safeStringGet())) {
            text.set("")
        }
    }

    /**
     * Whitespace-only text such as "   " counts as blank and disables the button.
     */
    private fun isButtonEnabled(msg: String = text.safeStringGet()): Boolean {
        return msg.isNotBlank()
    }
}
