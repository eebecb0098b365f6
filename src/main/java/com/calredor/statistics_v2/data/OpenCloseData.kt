/*
 * Holds a channel's open/close state as an Int, defaulting to UNDEFINED, and limited by the
 * ChannelState annotation to the three constants.
 */
package com.calredor.statistics_v2.data

import androidx.annotation.IntDef

/**
 * DTO состояния открытия/закрытия
 * @property state состояние открытия/закрытия канала
 */
data class OpenCloseData(@ChannelState val state: Int = UNDEFINED) {
    companion object {
        const val UNDEFINED = 0
        const val OPEN = 1
        const val CLOSE = 2

        /**
         * Lint flags any other Int passed as a ChannelState value.
         */
        @IntDef(UNDEFINED, OPEN, CLOSE)
        @Retention(AnnotationRetention.RUNTIME)
        annotation class ChannelState
    }
}
