/*
 * Parcelable holder of social, link and solvent; defaults on every field allow a no-argument
 * constructor.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditorInfo(
        val social: String = "",
        val link: String = "",
        val solvent: Boolean = false
) : Parcelable
