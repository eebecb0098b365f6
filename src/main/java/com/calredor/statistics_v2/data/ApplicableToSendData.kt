package com.calredor.statistics_v2.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * DTO разрешения отсылки хитов
 * @property isApplicable разрешена ли отсылка хитов
 * @property name имя
 */
@Parcelize
data class ApplicableToSendData(val isApplicable: Boolean, val name: String) : Parcelable
