/*
 * What the navigator's chat menu receives: the message and whether it is last.
 */
package com.zennolor.twosteps.ui.chat.vm.items

import com.zennolor.twosteps.api.responses.IMessage

data class ChatMenuData(
    val message: IMessage,
    val isLastMessage: Boolean
)
