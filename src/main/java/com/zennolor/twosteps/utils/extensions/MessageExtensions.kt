package com.zennolor.twosteps.utils.extensions

import com.zennolor.twosteps.api.responses.IMessage
import com.zennolor.twosteps.ui.chat.ChatSettings

// Truncates the creation time (seconds) to the start of its day and converts it to milliseconds
fun IMessage.getCreationDay() : String {
    // Days are cut in UTC. For example, created 90000 becomes 86400, then 86400000 ms.
    return ((created - (created % 86400)) * 1000).getRelativeCreatedDate(false)
}

fun ChatSettings.isFromProfile() : Boolean = from == 1L

fun ChatSettings.isFromAdPopup() : Boolean = from == 49L

fun ChatSettings.isFromDating() : Boolean = from == 27L
