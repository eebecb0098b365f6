/*
 * Sends one request over the inherited ScruffyRequest call only once an ssid can be used, and
 * keeps the session usable around it. subscribe chains these steps: an emitter seeds the chain,
 * the auth ssid is checked and stored in mSsid, the inherited subscribe makes the call, authorized
 * methods then trigger a counters request, and errors may be retried after re-authorization.
 * mSsid, mRequestEmitter and mRetryCounter belong to the instance, so every subscription of it
 * shares them.
 */
package com.zennolor.twosteps.api.requests

import com.calredor.scruffy.ScruffyRequest
import com.calredor.scruffy.data.ApiError
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.api.MethodAndVersion
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.isAuthorized
import com.zennolor.twosteps.auth.Auth
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.combineRequestAndResponse
import com.zennolor.twosteps.utils.extensions.execute
import com.zennolor.twosteps.utils.extensions.first
import com.zennolor.twosteps.utils.extensions.showShortToast

import io.reactivex.Emitter
import io.reactivex.Observable

import java.util.concurrent.TimeUnit

abstract class BaseScruffyRequest<T : Any> : ScruffyRequest<T>(
        App.appComponent.scruffyManager(),
        App.appComponent.scruffyManager().mEventManager
) {

    /**
     * Set on each subscription of the seeding source, so the ssid check can push an error into it.
     */
    private var mRequestEmitter: Emitter<String>? = null
    /**
     * Never reset, so all subscriptions of one instance share the same three-attempt budget.
     */
    private var mRetryCounter = 0

    private val mAuth: Observable<Auth> by lazy { App.appComponent.authObservable() }
    private val mApi: Observable<Api> by lazy { App.appComponent.apiObservable() }
    private var mSsid = ""

    override val isBackgroundRequest: Boolean?
        get() = null

    override val ssid: String
        get() = mSsid

    override fun subscribe(): Observable<T> {

        // Emits once and stays open; the value is not used downstream and only starts the flatMap.
        val emitNext = Observable.create<String> { emitter ->
            emitter.onNext(mSsid)
            mRequestEmitter = emitter
        }

        val doRequestAndRetry = emitNext
                .flatMap {

                    // For a method that needs an ssid, a blank ssid is dropped and error code 3 is
                    // raised on the seeding emitter; otherwise the first ssid passes.
                    val emitNextIfNeeded = mAuth.map { it.ssid }.filter {
                        val isAuthorizedRequestAndNullSsid = !(it.isBlank() && methodAndVersion.isAuthorized)//метод требует ssid и у нас нет auth
                        if (!isAuthorizedRequestAndNullSsid) mRequestEmitter?.onError(ApiError(3, ""))//делаем значит пометку что нуно обновить auth
                        isAuthorizedRequestAndNullSsid
                    }.first()

                    // Stored before sending so ssid returns this ssid during the request.
                    val setSsid = emitNextIfNeeded.doOnNext { ssid -> mSsid = ssid }

                    val doWSRequest = setSsid.doOnSubscribe {  }
                            .flatMap { super@BaseScruffyRequest.subscribe() }
                            .first()

                    val saveCounters = doWSRequest.doOnNext {

                        // Counters are refreshed after each successful authorized call except the
                        // counters, logout and user-delete methods.
                        if (methodAndVersion.isAuthorized && !listOf(Methods.USER_GET_COUNTERS.method, Methods.AUTH_LOGOUT.method, Methods.USER_DELETE.method).contains(method))
                            mApi.first().flatMap { it.callUserGetCountersRequest() }.execute()
                    }

                    // The timeout comes before retryWhen, so it limits each attempt; its error is
                    // not an ApiError and ends the chain.
                    saveCounters
                            .doOnError { if (it is ApiError && it.code == 50) showShortToast(R.string.ban_flood_detected) }
                            .timeout(20, TimeUnit.SECONDS)
                            .applySchedulers()
                            .retryWhen { errorObs ->
                                errorObs.flatMap { error ->

                                    val doOnError = if (++mRetryCounter < 3) {
                                        // Only the first two errors are retried: the counter
                                        // reaches 1 and 2 there, and at 3 the check fails.
                                        when (error) {
                                            is ApiError -> {
                                                when (error.code) {
                                                    // After the auth update emits, retryWhen
                                                    // resubscribes saveCounters, which reads the ssid
                                                    // from mAuth again.
                                                    3 -> {

                                                        App.appComponent.lifelongInstance().authManager.updateAuth(ssid).applySchedulers()
                                                                .first()
                                                                .combineRequestAndResponse { mAuth }
                                                                .doOnNext {
                                                                    // A null second value leaves mSsid alone, but the
                                                                    // item is still emitted, so the retry happens
                                                                    // anyway.
                                                                    if (it.second != null) {
                                                                        mSsid = it.second!!
                                                                        it.first.login(it.second!!)
                                                                    }
                                                                }

                                                    }
                                                    else -> null
                                                } ?: Observable.error<Any>(error)
                                            }
                                            else -> null
                                        } ?: Observable.error(error)
                                    } else null

                                    doOnError
                                            ?: Observable.error(error)
                                }
                            }
                }
        return doRequestAndRetry
    }

    /**
     * Subclasses pick the method and version; method, version and the authorization check all read
     * it.
     */
    abstract val methodAndVersion: MethodAndVersion

    override val salt: String
        get() = getString(R.string.salt)

    override val method: String
        get() = methodAndVersion.method

    override val type: String
        get() = "web_socket"

    override val version: Int
        get() = methodAndVersion.version
}
