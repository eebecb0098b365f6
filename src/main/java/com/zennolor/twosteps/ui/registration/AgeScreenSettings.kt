package com.zennolor.twosteps.ui.registration

import android.os.Parcelable
import com.zennolor.twosteps.ui.registration.state.AgeScreenState
import kotlinx.parcelize.Parcelize

/**
 * Arguments of the age step: the state entered so far (null on a fresh page) and the screen the
 * user came from.
 */
@Parcelize
data class AgeScreenSettings(val state: AgeScreenState?,
                         val from: String) : Parcelable
