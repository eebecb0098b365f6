/*
 * Parcelable social login result holding session, user and token fields plus an authStatus string
 * taken from the companion constants.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcelable

import kotlin.annotation.AnnotationRetention

import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthSocialLoginResponse(
        var id: Long = 1L,
        val session_id: String = "",
        val user_id: String = "",
        val ssid: String = "",
        val userId: Long = 0L,
        val accessToken: String = "",
        val authStatus: String = UNDEFINED
) : Parcelable {
    companion object {
        /**
         * SOURCE retention drops this annotation at compile time, so nothing checks it at runtime.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class AuthStatus

        /**
         * authStatus falls back to UNDEFINED when construction omits it.
         */
        const val UNDEFINED = "undefined"
        const val REGULAR = "regular"
        const val MIGRATED = "migrated"
        const val CREATED = "created"
        const val RESTORE = "restore"
    }
}
