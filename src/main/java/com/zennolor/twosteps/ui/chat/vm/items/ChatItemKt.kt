package com.zennolor.twosteps.ui.chat.vm.items

import com.zennolor.twosteps.api.responses.DialogMessage
import com.zennolor.twosteps.ui.chat.IChatItemViewModelsEvents
import com.zennolor.twosteps.utils.extensions.useNavigator

import io.reactivex.disposables.CompositeDisposable

/**
 * The caller owns the returned disposable. It is empty, and nothing opens, when feedId is 0.
 */
fun IChatItem.showChatMenu(isLastMessage: Boolean): CompositeDisposable {
    val disposable = CompositeDisposable()

    if (model.feedId != 0L) {
        useNavigator(disposable) {
            it.showChatMenu(
                ChatMenuData(
                    message = model,
                    isLastMessage = isLastMessage
                )
            )
        }
    }

    return disposable
}

val IChatItem.isFriendItem get() = model.target == 1

/**
 * Both types are created only for target 1, so a true result implies isFriendItem.
 */
val IChatItem.isIncoming get() = this is InMessageViewModel || this is InGiftViewModel
val IChatItem.isOut get() = this is OutMessageViewModel

/**
 * Target picks the direction and type picks the row. Any unlisted pair becomes
 * UnsupportedViewModel. isLastItem is read at long-press time, not at creation.
 */
fun DialogMessage.createViewModel(chatInterface: IChatItemViewModelsEvents, isLastItem: () -> Boolean): IChatItem {
    return when (target) {
        0 -> when (type) {
            3, 15, 17, 18 -> OutMessageViewModel(model = this,
                retrySend = chatInterface,
                isLastItem = isLastItem)
            else -> UnsupportedViewModel(this)
        }
        1 -> when (type) {
            2 -> InGiftViewModel(model = this, chatInterface = chatInterface, isLastItem = isLastItem)
            3, 10, 11, 15, 26, 31, 33, 36, 47, 17, 18 -> {
                InMessageViewModel(model = this, chatInterface = chatInterface, isLastItem = isLastItem)
            }
            43 -> AutoReplyViewModel(model = this, chatInterface = chatInterface)
            else -> UnsupportedViewModel(this)
        }
        else -> when (type) {
            -2 -> MessageLimiterPremiumViewModel(this)
            else -> UnsupportedViewModel(this)
        }
    }
}
