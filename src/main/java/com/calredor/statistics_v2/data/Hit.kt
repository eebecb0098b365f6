package com.calredor.statistics_v2.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * DTO для Hit
 */
@Parcelize
data class Hit(val n: String = "", val c: Int = 1, val x: Slices = Slices(), val u: String = "") : Parcelable
