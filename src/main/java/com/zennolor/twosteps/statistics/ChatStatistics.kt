package com.zennolor.twosteps.statistics

/**
 * Statistics event name for opening a dialog in chat.
 */
object ChatStatistics {
    const val DIALOG_OPEN = "dialog_open"
}
