/*
 * Parcelable dialog options recording where the dialog was opened from.
 */
package com.zennolor.twosteps.ui.popups.notification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationPermissionDialogSettings(
        val from: String = "SEARCH"
) : Parcelable
