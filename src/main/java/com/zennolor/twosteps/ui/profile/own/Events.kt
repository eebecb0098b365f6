/*
 * Events the profile screens emit: progress-bar visibility, and an edited input value tagged by an
 * integer type constant.
 */
package com.zennolor.twosteps.ui.profile.own

import androidx.annotation.IntDef

import com.zennolor.twosteps.utils.extensions.IEvent

import kotlin.annotation.AnnotationRetention

sealed class Events : IEvent {
    data class ProgressBarVisibility(val isVisible: Boolean = false) : Events()
    data class EditedValue(val value: String, @InputValueType val type: Int) : Events()

    companion object {
        const val TYPE_UNKNOWN = -1
        const val TYPE_NAME = 0
        const val TYPE_AGE = 1
        const val TYPE_STATUS = 2

        /**
         * Lint limits EditedValue.type to these four constants, and source retention drops the
         * check from compiled code.
         */
        @IntDef(
            TYPE_UNKNOWN,
            TYPE_NAME,
            TYPE_AGE,
            TYPE_STATUS
        )
        @Retention(AnnotationRetention.SOURCE)
        annotation class InputValueType
    }
}
