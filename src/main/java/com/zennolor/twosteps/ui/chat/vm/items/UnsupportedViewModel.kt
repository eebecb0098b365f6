/*
 * Minimal chat item that only holds its message through ChatItem and a stub flag set by the
 * caller, which defaults to false.
 */
package com.zennolor.twosteps.ui.chat.vm.items

import com.zennolor.twosteps.api.responses.DialogMessage
import com.zennolor.twosteps.api.responses.IMessage

class UnsupportedViewModel(model: DialogMessage,
                           override val isStubItem: Boolean = false) : IChatItem, IChatStateItem {
    private val chatItem = ChatItem(model)
    override var model: IMessage
        get() = chatItem.model
        set(value) {
            chatItem.model = value
        }
}
