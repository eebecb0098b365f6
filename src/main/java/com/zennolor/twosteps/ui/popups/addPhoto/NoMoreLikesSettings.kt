/*
 * Parcelable arguments for NoMoreLikesDialogFragment; both the profile and the from value reported
 * to statistics have defaults.
 */
package com.zennolor.twosteps.ui.popups.addPhoto

import android.os.Parcelable
import com.zennolor.twosteps.api.responses.DatingProfile
import kotlinx.parcelize.Parcelize

@Parcelize
data class NoMoreLikesSettings(
        val user: DatingProfile = DatingProfile(),
        val from: String = ""
): Parcelable
