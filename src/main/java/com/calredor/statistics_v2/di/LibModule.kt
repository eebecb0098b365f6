/*
 * Supplies the library's shared managers and dispatchers to LibComponent. Every provider is
 * @Singleton, so each object is built once per component and the same instance reaches every class
 * injected by it. Two injections only share state if they go through the same component instance.
 */
package com.calredor.statistics_v2.di

import com.calredor.statistics_v2.EnabledDisabledManager
import com.calredor.statistics_v2.ExpressDispatcher
import com.calredor.statistics_v2.LogManager
import com.calredor.statistics_v2.PredefinedSlices
import com.calredor.statistics_v2.RequestManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class LibModule {


    @Singleton
    @Provides
    fun providesRequestManager(): RequestManager {
        return RequestManager()
    }

    @Singleton
    @Provides
    fun providesLogManager(): LogManager {
        return LogManager()
    }

    @Singleton
    @Provides
    fun providesPredefinedSlices(): PredefinedSlices {
        return PredefinedSlices()
    }

    @Singleton
    @Provides
    fun providesOpenCloseManager(): EnabledDisabledManager {
        return EnabledDisabledManager()
    }

    @Singleton
    @Provides
    fun providesExpressDispatcher(): ExpressDispatcher {
        return ExpressDispatcher()
    }

}
