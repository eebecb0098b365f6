/*
 * Parcelable email-screen state holding optional data and an optional error, per IScreenState.
 */
package com.zennolor.twosteps.ui.registration.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmailScreenState(
    override val data: ScreenData?,
    override val error: ErrorData? = null
) : Parcelable, IScreenState
