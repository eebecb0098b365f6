package com.calredor.statistics_v2.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * DTO для Hits
 */
@Parcelize
data class Hits(val list: List<Hit> = listOf()) : Parcelable
