/*
 * Parcelable holder of four link strings, each empty by default.
 */
package com.zennolor.twosteps.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebLinks (
    val paymentwall: String = "",
    val helpUrl: String = "",
    val updateUrl: String = "",
    val iosSubscriptionInfoUrl: String = ""
) : Parcelable
