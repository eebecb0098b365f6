/*
 * Parcelable options for the no-connection screen; from defaults to null.
 */
package com.zennolor.twosteps.ui.noConnection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NoConnectionSettings (val from: String? = null) : Parcelable
