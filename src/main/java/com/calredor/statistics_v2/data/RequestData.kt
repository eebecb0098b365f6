package com.calredor.statistics_v2.data

import android.os.Parcelable

import com.calredor.statistics_v2.RequestManager

import kotlinx.parcelize.Parcelize

/**
 * DTO для RequestManager'а
 * @property baseUrl базовый url для отсылок статистики
 * @property hits хиты для отсылки
 */
@Parcelize
data class RequestData(val baseUrl: String = RequestManager.DEFAULT_URL, val hits: Hits = Hits()) : Parcelable
