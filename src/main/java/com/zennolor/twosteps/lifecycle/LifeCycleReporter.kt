/*
 * Base for reporters that emit lifecycle data of one type.
 */
package com.zennolor.twosteps.lifecycle

import com.zennolor.twosteps.App
import com.zennolor.twosteps.utils.AppLifelongInstance

abstract class LifeCycleReporter<T : LifeCycleData> {
    /**
     * Resolved from the app component only on first access.
     */
    val lifelongInstance: AppLifelongInstance by lazy { App.appComponent.lifelongInstance() }

    abstract fun emitLifeCycle(data: T)
}
