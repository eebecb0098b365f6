/*
 * The contract for a chat list entry, which holds a replaceable message model.
 */
package com.zennolor.twosteps.ui.chat.vm.items

import com.zennolor.twosteps.api.responses.IMessage

interface IChatItem {
    var model: IMessage
}
