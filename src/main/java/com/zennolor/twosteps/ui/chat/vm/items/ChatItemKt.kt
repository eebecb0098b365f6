/*
 * Helpers for chat items. One opens the long-press menu, three classify an item by its model's
 * target or by its view-model class, and a factory turns a DialogMessage into the row view model
 * that renders it. The factory chooses first by target and then by type, and anything it does not
 * recognise becomes UnsupportedViewModel. Items built by the factory share the chatInterface and
 * isLastItem callback they are given.
 */
package com.zennolor.twosteps.ui.chat.vm.items

import com.zennolor.twosteps.api.responses.DialogMessage
import com.zennolor.twosteps.ui.chat.IChatItemViewModelsEvents
import com.zennolor.twosteps.utils.extensions.useNavigator

import io.reactivex.disposables.CompositeDisposable

/**
 * Returns a new CompositeDisposable holding whatever useNavigator adds to it. When feedId is 0,
 * nothing is added and it comes back empty.
 */
fun IChatItem.showChatMenu(isLastMessage: Boolean): CompositeDisposable {
    val disposable = CompositeDisposable()

    // Messages whose feedId is 0 never open a menu.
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

val IChatItem.isFriendItem get() = model.target == DialogMessage.FEED_INBOX

/**
 * Both types are created only for target FEED_INBOX, so a true result implies isFriendItem.
 */
val IChatItem.isIncoming get() = this is InMessageViewModel || this is InGiftViewModel
/**
 * Only the outgoing text view model counts here, not other outbox-derived items.
 */
val IChatItem.isOut get() = this is OutMessageViewModel

/**
 * isLastItem is a lambda, so the row asks for its position when the menu opens rather than when
 * the row is built.
 */
fun DialogMessage.createViewModel(chatInterface: IChatItemViewModelsEvents, isLastItem: () -> Boolean): IChatItem {
    return when (target) {
        DialogMessage.FEED_OUTBOX -> when (type) {
            // Outbox messages of any type not listed fall through to UnsupportedViewModel.
            DialogMessage.MESSAGE, DialogMessage.LIKE_REQUEST, DialogMessage.MESSAGE_MEET, DialogMessage.MESSAGE_PHOTO_DELETED -> OutMessageViewModel(model = this,
                retrySend = chatInterface,
                isLastItem = isLastItem)
            else -> UnsupportedViewModel(this)
        }
        DialogMessage.FEED_INBOX -> when (type) {
            DialogMessage.GIFT -> InGiftViewModel(model = this, chatInterface = chatInterface, isLastItem = isLastItem)
            DialogMessage.MESSAGE, DialogMessage.PROMOTION, DialogMessage.ADD_MORE_PHOTO, DialogMessage.LIKE_REQUEST, DialogMessage.PHOTO_MESSAGE, DialogMessage.ADD_MORE_PHOTO_2, DialogMessage.ADD_MORE_PHOTO_3, DialogMessage.MESSAGE_POPULAR_STAGE_2, DialogMessage.ADD_FIELD_IN_FORM, DialogMessage.MESSAGE_MEET, DialogMessage.MESSAGE_PHOTO_DELETED -> {
                InMessageViewModel(model = this, chatInterface = chatInterface, isLastItem = isLastItem)
            }
            // Auto-reply rows take no isLastItem because they have no long-press menu.
            DialogMessage.MESSAGE_AUTO_REPLY -> AutoReplyViewModel(model = this, chatInterface = chatInterface)
            else -> UnsupportedViewModel(this)
        }
        else -> when (type) {
            DialogMessage.MESSAGE_LIMITER_PREMIUM -> MessageLimiterPremiumViewModel(this)
            else -> UnsupportedViewModel(this)
        }
    }
}
