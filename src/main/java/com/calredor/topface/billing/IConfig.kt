package com.calredor.topface.billing

import android.content.Context
import io.reactivex.Observable

/**
 * uid arrives asynchronously as an Observable, while context and codeVersion are read directly.
 */
interface IConfig {
    /**
     * Application context
     *
     * @return контекст
     */
    fun getContext(): Context

    /**
     * Application Uid
     *
     * @return Uid пользователя
     */
    fun getUid(): Observable<Long>

    /**
     * Application version
     *
     * @return версия приложения
     */
    fun getCodeVersion(): Int
}
