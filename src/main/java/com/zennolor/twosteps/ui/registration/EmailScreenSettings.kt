package com.zennolor.twosteps.ui.registration

import android.os.Parcelable
import com.zennolor.twosteps.ui.registration.state.EmailScreenState
import kotlinx.parcelize.Parcelize

/**
 * Arguments of the email step: the state entered so far (null on a fresh page) and the screen the
 * user came from.
 */
@Parcelize
data class EmailScreenSettings(val state: EmailScreenState?,
                           val from: String) : Parcelable
