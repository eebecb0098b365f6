/*
 * Bundles the log, events-manager and request-manager settings with the predefined slices and an
 * enabled flag that defaults to false.
 */
package com.calredor.statistics_v2.data

data class StatisticsConfiguration(
    val logConfiguration: LogConfiguration = LogConfiguration(),
    val eventsManagerConfiguration: EventsManagerConfiguration = EventsManagerConfiguration(),
    val requestManagerConfiguration: RequestManagerConfiguration = RequestManagerConfiguration(),
    var predefinedSlices: Slices = Slices(),
    var isEnabled: Boolean = false
)
