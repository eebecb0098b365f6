package com.zennolor.twosteps.utils.extensions

import com.zennolor.twosteps.api.responses.IMessage
import com.zennolor.twosteps.ui.chat.ChatSettings

// The label of the creation time's (seconds, converted to milliseconds) day, by the phone's own midnight
fun IMessage.getCreationDay() : String {
    return (created * 1000).getRelativeCreatedDate(false)
}

fun ChatSettings.isFromProfile() : Boolean = from == 1L

fun ChatSettings.isFromAdPopup() : Boolean = from == 49L

fun ChatSettings.isFromDating() : Boolean = from == 27L
