/*
 * Holds one sent flag: it starts unsent only when settings.isFromAdPopup() is true, and
 * onMessageSend sets it for good.
 */
package com.zennolor.twosteps.ui.chat

import com.zennolor.twosteps.utils.extensions.isFromAdPopup

class FirstAdMessageHelper(settings: ChatSettings) {
    private var mIsMessageSent: Boolean = !settings.isFromAdPopup()

    fun isMessageSent(): Boolean {
        return mIsMessageSent
    }

    fun onMessageSend() {
        mIsMessageSent = true
    }
}
