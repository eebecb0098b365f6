package com.calredor.statistics_v2.data

/**
 * Настройки для логгирования
 * @property tag устанавливает значение TAG для логгера
 * @property logLevel устанавливает значение LogLevel для логгера
 */
data class LogConfiguration(var tag: String = "Statistics-v2-android", var logLevel: Int = Int.MAX_VALUE)
