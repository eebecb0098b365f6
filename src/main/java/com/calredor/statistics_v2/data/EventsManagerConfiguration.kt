package com.calredor.statistics_v2.data

/**
 * Настройки для EventsManager
 * @property delaySec Как долго менеджер ждет следующий хит
 * @property count при каком количестве хитов кидать операцию
 */
data class EventsManagerConfiguration(var delaySec: Long = 30L, var count: Int = 30)
