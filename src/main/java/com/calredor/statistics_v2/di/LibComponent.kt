/*
 * Dagger singleton component built from LibModule; calling its inject methods fills the @Inject
 * members of those four classes, sharing one set of module instances.
 */
package com.calredor.statistics_v2.di

import com.calredor.statistics_v2.EventsDispatcher
import com.calredor.statistics_v2.EventsManager
import com.calredor.statistics_v2.RequestManager
import com.calredor.statistics_v2.StatisticsManager
import dagger.Component
import javax.inject.Singleton

@Component(modules = [(LibModule::class)])
@Singleton
interface LibComponent {

    fun inject(eventsDispatcher: EventsDispatcher)

    fun inject(eventsManager: EventsManager)

    fun inject(requestManager: RequestManager)

    fun inject(statisticsManager: StatisticsManager)
}
