/*
 * Parcelable state for a combined email and password screen; each field has its own data and
 * error, all defaulting to null.
 */
package com.zennolor.twosteps.ui.registration.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmailPasswordScreenState(
    val emailData: ScreenData? = null,
    val passwordData: ScreenData? = null,
    val emailError: ErrorData? = null,
    val passwordError: ErrorData? = null
) : Parcelable
