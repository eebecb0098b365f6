/*
 * Events passed between chat screen parts: a last-message update for a user, menu actions
 * (complain, ban, delete messages by id), and show or hide requests for the complain panel.
 */
package com.zennolor.twosteps.ui.chat.events

import com.zennolor.twosteps.api.responses.IMessage
import com.zennolor.twosteps.utils.extensions.IEvent

sealed class ChatEvent : IEvent {

    class LastMessage(
        val userId: Long,
        val item: IMessage?,
        val isNeedRead: Boolean
    ) : ChatEvent()

    sealed class MenuAction : ChatEvent() {
        class Complain : MenuAction()
        class Ban : MenuAction()
        class DeleteMessage(val itemIds: ArrayList<Long>) : MenuAction()
    }

    sealed class ComplainPanel : ChatEvent() {
        class Show : ComplainPanel()
        class Hide : ComplainPanel()
    }
}
