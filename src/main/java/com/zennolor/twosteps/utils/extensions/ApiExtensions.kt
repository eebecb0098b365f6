package com.zennolor.twosteps.utils.extensions

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.calredor.scruffy.ConnectionState
import com.calredor.scruffy.ScruffyState
import com.zennolor.twosteps.App
import com.zennolor.twosteps.api.IApi
import com.zennolor.twosteps.config.ConnectionStateManager
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.io.Serializable

/**
 * Builds the request with sendRequestSafety and registers its disposable with this container,
 * which may be null.
 */
fun <T> CompositeDisposable?.useApi(callable: (apiNotNull: IApi) -> Observable<T>) {
    addDisposable(sendRequestSafety(callable).execute(), this)
}

/**
 * Emits once, at the first CONNECT state reached after the ping check reports a working link. A
 * dropped link delays the result rather than failing it.
 */
fun waitConnection(): Observable<ConnectionState> =
    App.appComponent.lifelongInstance().connectionStateManager.subscribeOnPingCheck() // Обсервабл состояний соединения (пинг)
        .check() // Ждем только когда соединение работает
        .flatMap { App.appComponent.scruffyManagerObservable().flatMap { it.obtainScruffyStateObservable() } } // Получаем состояние Скраффи
        .filter { it.state == ScruffyState.CONNECT } // Ждем только пока не подключится Скраффи
        .first()// Ответ в случае успеха

/**
 * Выполняем запрос к api после подключения Скраффи
 * @param callable - api вызов
 * @return Observable<T>
 */
fun <T> sendRequestSafety(callable: (apiNotNull: IApi) -> Observable<T>): Observable<T> = waitConnection() // Ждем когда Скраффи поключится
    .flatMap { App.appComponent.apiObservable() } // Получаем клиент для api
    .first()
    .applySchedulers()
    .flatMap { callable(it) } // Выполняем запрос

/**
 * CONNECTED and SLOW pass through. Any other state errors, and retryWhen resubscribes each time a
 * successful connection is reported, so the error does not reach downstream.
 */
fun Observable<ConnectionStateManager.Companion.ConnectionState>.check(): Observable<Serializable> = this
    .flatMap<Serializable> {
        when (it) {
            ConnectionStateManager.Companion.ConnectionState.CONNECTED, ConnectionStateManager.Companion.ConnectionState.SLOW -> Observable.just(it) // Продолжаем работу если есть соединение
            else -> Observable.error(Throwable("Not connected")) // В случае рассоединения возвращаем ошибку
        }
    }
    .retryWhen { it.flatMap { App.appComponent.lifelongInstance().connectionStateManager.getSuccessConnectionObservable() } } // Подключаемся обратно когла рассоединение

// Тип соединения: 0 - нет, 1 - мобильная сеть, 2 - wifi, 3 - vpn
fun getConnectionType(context: Context): Int {
    // Stays 0 if there is no service, active network or capabilities, or if no listed transport
    // matches.
    var result = 0
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    cm?.run {
        cm.getNetworkCapabilities(cm.activeNetwork)?.run {
            // The checks run in this order, so a network with both Wi-Fi and VPN transports
            // reports 2, not 3.
            if (hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                result = 2
            } else if (hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                result = 1
            } else if (hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                result = 3
            }
        }
    }
    return result
}

/**
 * Labels follow the getConnectionType codes. Any other value prints UNDEFINED.
 */
fun Int.printConnectionType() = when (this) {
    0 -> "NONE"
    1 -> "MOBILE"
    2 -> "WIFI"
    3 -> "VPN"
    else -> "UNDEFINED"
}

@JvmName("printConnectionTypeOf") fun printConnectionType(type: Int) = type.printConnectionType()
