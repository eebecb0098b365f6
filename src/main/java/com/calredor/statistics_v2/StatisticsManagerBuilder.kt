package com.calredor.statistics_v2

import android.content.Context

import com.calredor.statistics_v2.data.Slices
import com.calredor.statistics_v2.data.StatisticsConfiguration

/**
 * Класс конфигурации для StatisticsManager
 */
class StatisticsManagerBuilder(private val mContext: Context, private val mIUniqueKey: IUniqueKey, private val mDb: IDb) {
    /**
     * All setters write into this one instance and return the builder for chaining, so anything
     * never set keeps the configuration defaults.
     */
    private val statisticsConfiguration = StatisticsConfiguration()

    /**
     * Создаем StatisticsManager
     */
    fun build() = StatisticsManager(mContext, statisticsConfiguration, mIUniqueKey, mDb)

    /**
     * Базовый урл
     */
    fun setRequestBaseUrl(baseUrl: String) = apply {
        statisticsConfiguration.requestManagerConfiguration.baseUrl = baseUrl
    }

    /**
     * Максимальное количество отсылок хита
     */
    fun setRequestMaxResendCount(count: Long) = apply {
        statisticsConfiguration.requestManagerConfiguration.maxResendCount = count
    }

    /**
     * Задержка между отсылками хитов
     */
    fun setRequestResendDelay(delay: Long) = apply {
        statisticsConfiguration.requestManagerConfiguration.resendDelay = delay
    }

    /**
     * Задержка EventManager'а на время которое ему дается для сбора хитов
     */
    fun setEventDelaySec(delay: Long) = apply {
        // Unless set, the wait is 30 seconds and the hit threshold below is 30.
        statisticsConfiguration.eventsManagerConfiguration.delaySec = delay
    }

    /**
     * количество хитов при котором  EventManager заканчивает ожидание
     */
    fun setEventCount(count: Int) = apply {
        statisticsConfiguration.eventsManagerConfiguration.count = count
    }

    /**
     * Устанавливает значение TAG для логгера
     */
    fun setLoggerTag(tag: String) = apply {
        // Left unset, the tag is "Statistics-v2-android".
        statisticsConfiguration.logConfiguration.tag = tag
    }

    /**
     * Устанавливает значение LogLevel для логгера
     */
    fun setLoggerLogLevel(logLevel: Int) = apply {
        // Left unset, the level stays Int.MAX_VALUE.
        statisticsConfiguration.logConfiguration.logLevel = logLevel
    }

    /**
     * Список обязательных слайсов для каждого хита
     */
    fun setPredefinedSlices(slices: Slices) = apply {
        // Replaces the whole set of predefined slices, and earlier values are not merged.
        statisticsConfiguration.predefinedSlices = slices
    }

    /**
     * Включена ли статистика
     */
    fun setEnabled(isEnabled: Boolean) = apply {
        statisticsConfiguration.isEnabled = isEnabled
    }
}
