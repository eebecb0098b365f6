/*
 * Runs the actions of the chat message popup. The message and its last-message flag are read from
 * the argument bundle once, at construction, and they decide which menu items are visible. Copy,
 * complain and delete each end by calling closeAction, which the fragment wires to dismissing the
 * dialog. Results reach the chat screen through dispatched ChatEvent objects, not through return
 * values.
 */
package com.zennolor.twosteps.ui.longtap.menu.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableInt
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.api.responses.DialogMessage
import com.zennolor.twosteps.ui.chat.events.ChatEvent
import com.zennolor.twosteps.ui.longtap.menu.chat.ChatMenuFragment.Companion.CHAT_ITEM
import com.zennolor.twosteps.ui.longtap.menu.chat.ChatMenuFragment.Companion.IS_LAST_MESSAGE
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.showShortToast
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import io.reactivex.Observable

class ChatMenuViewModel(private val args: Bundle,
                        private val mClipboardManager: ClipboardManager,
                        val closeAction: () -> Unit) : BaseViewModel() {

    private val mApi: Observable<Api> by lazy { App.appComponent.apiObservable() }
    private val mChatItem: DialogMessage? = args.getParcelable(CHAT_ITEM)
    private val mIsLastItem = args.getBoolean(IS_LAST_MESSAGE)

    /**
     * Complain is hidden only when the target is 0 and the type is 3 or 2. For example, target 0
     * with type 1 keeps it visible. With no message the check is false, so the item shows.
     */
    val complainItemVisibility = ObservableInt(if (isTargetAndType(0, 3, 2)) View.GONE else View.VISIBLE)
    /**
     * Copy uses the reverse check: it is hidden when the type is 2 and the target is 0 or 1.
     */
    val copyItemVisibility = ObservableInt(if (isTypeAndTarget(2, 0, 1)) View.GONE else View.VISIBLE)
    /**
     * The delete item is hidden for the last message.
     */
    val deleteItemVisibility = ObservableInt(if (mIsLastItem) View.GONE else View.VISIBLE)

    fun copyMessage() {
        val clipNameChange = "com.zennolor.twosteps"
        val clip: ClipData = ClipData.newPlainText(clipNameChange, mChatItem?.text)
        mClipboardManager.setPrimaryClip(clip)
        showShortToast(R.string.chat_msg_copied)
        closeAction()
    }

    fun complain() {
        dispatch(ChatEvent.MenuAction.Complain())
        closeAction()
    }

    fun deleteMessage() {
        if (mChatItem != null) {
            // Only the feedIds of the response are used, and an empty list dispatches nothing.
            mApi.flatMap { it.callDeleteMessageRequest(mChatItem.feedId) }.shortSubscription({
                it.feedIds.takeIf { it.isNotEmpty() }?.let { feedIds ->
                    dispatch(ChatEvent.MenuAction.DeleteMessage(feedIds))
                }
            })
        }
        // The menu closes at once, without waiting for the delete request, and it also closes when
        // there is no message.
        closeAction()
    }


    /**
     * This returns false as soon as the target differs and true on the first matching type. It
     * returns false when nothing matches or there is no message. The returns inside run leave this
     * whole method.
     */
    private fun isTargetAndType(target: Int, vararg types: Int): Boolean {
        mChatItem
                ?.run {
                    if (this.target != target) return false
                    types.forEach {
                        if (type == it) return true
                    }
                }
        return false
    }

    /**
     * This is the same check with type and target swapped: one type must match, then any of the
     * targets.
     */
    private fun isTypeAndTarget(type: Int, vararg targets: Int): Boolean {
        mChatItem
                ?.run {
                    if (this.type != type) return false
                    targets.forEach {
                        if (target == it) return true
                    }
                }
        return false
    }

}
