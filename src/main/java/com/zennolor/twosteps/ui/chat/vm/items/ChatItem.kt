/*
 * A plain holder for the message, which the chat view models delegate IChatItem to.
 */
package com.zennolor.twosteps.ui.chat.vm.items

import com.zennolor.twosteps.api.responses.IMessage

class ChatItem(mModel: IMessage): IChatItem {
    override var model: IMessage = mModel
}
