/*
 * Contract for the host of chat item view models: resend an outgoing message, and expose a user
 * photo and Int placeholder.
 */
package com.zennolor.twosteps.ui.chat

import com.zennolor.twosteps.api.responses.Photo
import com.zennolor.twosteps.ui.chat.vm.items.OutMessageViewModel

interface IChatItemViewModelsEvents {
    fun retrySendMessage(viewModel: OutMessageViewModel)
    val userPhoto: Photo
    val placeholder: Int
}
