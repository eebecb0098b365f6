/*
 * Defines registration events. An edited value carries the step it came from, given as one of the
 * step constants 0 through 4.
 */
package com.zennolor.twosteps.ui.registration

import com.zennolor.twosteps.utils.extensions.IEvent

sealed class RegistrationEvents() : IEvent {
    data class EditedValue(val value: String, @FromStep val step: Int) : RegistrationEvents()
    companion object {
        const val STEP_EMAIL = 0
        const val STEP_NAME = 1
        const val STEP_BIRTHDAY = 2
        const val STEP_PASSWORD = 3
        const val STEP_AGE = 4
        /**
         * This source-only marker does no checking itself, so any Int still compiles as a step.
         */
        @Retention(AnnotationRetention.SOURCE)
        @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.TYPE)
        annotation class FromStep
    }
}
