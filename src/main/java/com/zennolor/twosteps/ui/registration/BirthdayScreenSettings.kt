package com.zennolor.twosteps.ui.registration

import android.os.Parcelable
import com.zennolor.twosteps.ui.registration.state.BirthdayScreenState
import kotlinx.parcelize.Parcelize

/**
 * Arguments of the birthday step: the state entered so far (null on a fresh page) and the screen the
 * user came from.
 */
@Parcelize
data class BirthdayScreenSettings(val state: BirthdayScreenState?,
                              val from: String) : Parcelable
