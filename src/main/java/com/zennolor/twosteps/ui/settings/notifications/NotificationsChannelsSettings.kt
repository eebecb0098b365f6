/*
 * Holds notification preferences, each nullable and null by default, so any field can be absent.
 * notificationState takes one of the integer codes in the companion, and the annotation marks the
 * properties and parameters that hold those codes.
 */
package com.zennolor.twosteps.ui.settings.notifications

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

data class NotificationsChannelsSettings(
        @Companion.NotificationsState
        val notificationState: Int? = null,

        val timeToDating: Boolean? = null,
        val profileUpdate: Boolean? = null,
        val newEvents: Boolean? = null,

        val newMessages: Boolean? = null,
        val newMatches: Boolean? = null,
        val newLikes: Boolean? = null,

        val other: Boolean? = null
) {

        companion object {
                const val NOTIFICATIONS_OFF = 0
                const val NOTIFICATIONS_ON = 1
                const val NOTIFICATIONS_GRANTED = 2
                const val NOTIFICATIONS_DENIED = 3
                const val NOTIFICATIONS_NEVER_ASK_AGAIN = 4

                /**
                 * Applies to properties, constructor parameters and types; runtime retention keeps
                 * it visible to reflection.
                 */
                @Target(AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER,
                                AnnotationTarget.TYPE)
                @Retention(AnnotationRetention.RUNTIME)
                annotation class NotificationsState
        }

}
