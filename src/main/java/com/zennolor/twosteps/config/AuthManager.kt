/*
 * Signs the user in again from saved data and keeps a current session id for API calls. Two
 * pipelines do this work: one logs in with a saved auth response and the other with saved social
 * credentials. Each turns parameters pushed through an emitter into an API call, records the
 * returned ssid, and reacts to API errors by trying the other way or logging out. The no-argument
 * send methods build request parameters from database records and the ad id and feed them into
 * these pipelines. updateAuth chooses between the two ways and shares one refresh among concurrent
 * callers.
 */
package com.zennolor.twosteps.config

import com.zennolor.twosteps.App
import com.zennolor.twosteps.navigation.INavigator
import com.zennolor.twosteps.ui.authorization.AuthSocialsSettings
import com.calredor.scruffy.data.ApiError
import com.zennolor.twosteps.api.IApi
import com.zennolor.twosteps.api.requests.AuthLoginCredentials
import com.zennolor.twosteps.api.requests.AuthLoginRequestData
import com.zennolor.twosteps.api.requests.AuthSocialLoginCredentials
import com.zennolor.twosteps.api.requests.AuthSocialLoginRequestData
import com.zennolor.twosteps.api.responses.AuthSocialLoginResponse
import com.zennolor.twosteps.utils.auth.getDeviceInformation
import com.zennolor.twosteps.utils.extensions.AdId
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.getAuthSocialLoginCredentialsSize
import com.zennolor.twosteps.utils.extensions.getAuthSocialLoginDataSize
import com.zennolor.twosteps.utils.extensions.combineRequestAndResponse
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.dbHandler
import com.zennolor.twosteps.utils.extensions.execute
import com.zennolor.twosteps.utils.extensions.first
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import io.reactivex.Emitter
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

fun INavigator.startAuth(
    from: String
) {
    // The plain authorization screen is used only when app options are loaded and allow anonymous
    // auth. When the options are missing or the flag is off, the social screen without an up
    // button is shown.
    App.appComponent.lifelongInstance().appOptionsManager.appOptions?.takeIf { it.isAnonymousAuthEnabled }
    ?.let { showAuthorization(settings = AuthSocialsSettings(from = from)) }?:run {
        showAuthorizationSocial(settings = AuthSocialsSettings(isUpButtonEnabled = false, from = from))
    }
}

class AuthManager(private val mApi: IApi) : ILongLifeInstance {

    /**
     * Текущий обзервабл авторизации по сохранённому [AuthSocialLoginResponse], сбрасывается после ответа или ошибки
     */
    private var mAuthLoginObservable: Observable<AuthSocialLoginResponse>? = null

    /**
     * Нужно отправлять обнавляющий запрос. По этому обзервблу обновим все запросы.
     */
    private var mUpdateAuthObservable: Observable<String>? = null

    /**
     * Текущий обзервабл соц авторизации по сохранённым [AuthSocialLoginCredentials], сбрасывается после ответа или ошибки
     */
    private var mAuthSocialLoginObservable: Observable<AuthSocialLoginResponse>? = null

    /**
     * Holds the session id from the latest successful response of either pipeline. updateAuth sets
     * it to an empty string while a refresh runs.
     */
    private var mLastCorrectSsid: String? = null

    private val mAuth by lazy { App.appComponent.authObservable() }

    /**
     * Эмиттр для входных параметров, которые должны инициировать загрузку
     */
    private var mAuthLoginParamsEmitter: Emitter<AuthLoginRequestData>? = null

    /**
     * The emitter exists only while something is subscribed. It is captured when the init
     * subscription runs and replaced on each resubscription.
     */
    private val mAuthLoginParamsObservable: Observable<AuthLoginRequestData> = Observable.create { emitter ->
        mAuthLoginParamsEmitter = emitter
    }

    /**
     * Подписка на эмиттр
     */
    private var mAuthLoginParamsSubscription: Disposable? = null

    /**
     * Загрузка в ответ на параметры из эмиттра
     */
    private val mAuthLoginDataObservable: Observable<AuthSocialLoginResponse>

    /**
     * Эмиттр для входных параметров, которые должны инициировать загрузку
     */
    private var mAuthSocialLoginParamsEmitter: Emitter<AuthSocialLoginRequestData>? = null

    private val mAuthSocialLoginParamsObservable: Observable<AuthSocialLoginRequestData> = Observable.create { emitter ->
        mAuthSocialLoginParamsEmitter = emitter
    }

    /**
     * Подписка на эмиттр
     */
    private var mAuthSocialLoginParamsSubscription: Disposable? = null

    /**
     * Загрузка в ответ на параметры из эмиттра
     */
    private val mAuthSocialLoginDataObservable: Observable<AuthSocialLoginResponse>

    private val mCompositeDisposable = CompositeDisposable()

    companion object {
        const val TAG = "AuthManager"
    }

    override fun onStart() {
    }

    override fun onAppFinished() {
        super.onAppFinished()
    }

    override fun onUiStart() {
        super.onUiStart()
    }

    init {
        /**
         * Триггерится при запросе авторизации
         */
        mAuthLoginDataObservable = mAuthLoginParamsObservable
                .flatMap { mApi.callAuthLoginRequest(it) }
                .doOnNext {
                    mLastCorrectSsid = it.ssid
                }
                .doOnError {
                    // Only ApiError codes are handled here, and any other error passes on without
                    // a logout. For code 101 or 102, social login is tried when credentials are
                    // saved; otherwise the user is logged out. Code 54 is ignored, and every other
                    // code logs the user out.
                    if (it is ApiError) {
                        when (it.code) {
                            101, 102 -> {
                                execute(getAuthSocialLoginCredentialsSize().flatMap {
                                    // The fallback social login runs as its own subscription,
                                    // separate from this pipeline.
                                    if (it > 0) sendAuthSocialLoginRequest()
                                    else {
                                        logout()
                                        Observable.error<AuthSocialLoginResponse>(Throwable(""))
                                    }
                                }.applySchedulers())
                            }
                            54 -> {}
                            else -> {
                                logout()
                            }
                        }
                    }
                }
                .share()
                .applySchedulers()

        /**
         * Триггерится при запросе соц авторизации
         */
        mAuthSocialLoginDataObservable = mAuthSocialLoginParamsObservable
                .flatMap { mApi.callAuthSocialLoginRequest(it) }
                .doOnNext {
                    mLastCorrectSsid = it.ssid
                }
                .doOnError {
                    // Codes 6, 43 and 54 leave the session as it is, and any other ApiError logs
                    // the user out.
                    if (it is ApiError) {
                        when (it.code) {
                            6, 43, 54 -> {
                            }
                            else -> {
                                logout()
                            }
                        }
                    }
                }
                .share()
                .applySchedulers()

        // These subscriptions are what start each pipeline. After an error, retry resubscribes, so
        // Observable.create runs again and stores a fresh emitter. Without it, the pipeline would
        // stop for good after its first error and later params would go nowhere.
        mAuthLoginParamsSubscription = execute(mAuthLoginDataObservable.retry())
        mAuthSocialLoginParamsSubscription = execute(mAuthSocialLoginDataObservable.retry())
    }

    fun sendAuthLoginRequest(params: AuthLoginRequestData): Observable<AuthSocialLoginResponse> {
        // The shared pipeline is returned rather than a single-use stream. A caller therefore sees
        // whatever response the pipeline emits next, which is not necessarily the one for these
        // params.
        val observable = mAuthLoginDataObservable
        // A null emitter means no subscriber is attached, and in that case the params are dropped.
        mAuthLoginParamsEmitter?.onNext(params)
        return observable
    }

    fun sendAuthLoginRequest(): Observable<AuthSocialLoginResponse> {
        // сохранённый ответ авторизации читается из записи с id 1
        return mAuthLoginObservable ?: Observable.create<AuthSocialLoginResponse> { emitter ->
            dbHandler.post {
                // If there is no record with id 1, nothing is emitted and the chain waits until
                // such a record is saved. first() then takes one value, and its disposal cancels
                // the watch.
                val subscription = db.subscribe(AuthSocialLoginResponse::class.java)
                        .transform { db.boxFor(AuthSocialLoginResponse::class.java).get(1L) }
                        .observer { data ->
                            if (data != null && !emitter.isDisposed) {
                                emitter.onNext(data)
                            }
                        }
                emitter.setCancellable { subscription.cancel() }
            }
        }.first().combineRequestAndResponse {
            // последний сохранённый рекламный идентификатор
            Observable.create<AdId> { emitter ->
                dbHandler.post {
                    val subscription = db.subscribe(AdId::class.java)
                            .transform {
                                // The last AdId in box order is used. With an empty box, getOrNull
                                // returns null and nothing is emitted until an id is saved.
                                val all = db.boxFor(AdId::class.java).all
                                all.getOrNull(all.lastIndex)
                            }
                            .observer { data ->
                                if (data != null && !emitter.isDisposed) {
                                    emitter.onNext(data)
                                }
                            }
                    emitter.setCancellable { subscription.cancel() }
                }
            }.first()
        }.combineRequestAndResponse {
            getDeviceInformation(it.first.adId)
        }.map {
            // Each item here is Pair(device info, Pair(AdId, saved response)), so it.second.second
            // is the saved response whose userId and accessToken become the login credentials.
            val authSocialLoginResponse = it.second.second
            AuthLoginRequestData(AuthLoginCredentials(authSocialLoginResponse.userId,
                    authSocialLoginResponse.accessToken), it.first)
        }.flatMap {
            sendAuthLoginRequest(it)
        }.doOnNext {
            mAuthLoginObservable = null
        }.doOnError {
            mAuthLoginObservable = null
        }.share().also {
            // The observable is stored after share() so that concurrent callers subscribe to this
            // same chain.
            mAuthLoginObservable = it
        }
    }

    fun sendAuthSocialLoginRequest(params: AuthSocialLoginRequestData): Observable<AuthSocialLoginResponse> {
        val observable = mAuthSocialLoginDataObservable
        mAuthSocialLoginParamsEmitter?.onNext(params)
        return observable
    }

    fun sendAuthSocialLoginRequest(): Observable<AuthSocialLoginResponse> {
        // сохранённые данные соц авторизации читаются из записи с id 1
        return mAuthSocialLoginObservable ?: Observable.create<AuthSocialLoginCredentials> { emitter ->
            dbHandler.post {
                val subscription = db.subscribe(AuthSocialLoginCredentials::class.java)
                        .transform { db.boxFor(AuthSocialLoginCredentials::class.java).get(1L) }
                        .observer { data ->
                            if (data != null && !emitter.isDisposed) {
                                emitter.onNext(data)
                            }
                        }
                emitter.setCancellable { subscription.cancel() }
            }
        }.first().flatMap { credentials ->
            // последний сохранённый рекламный идентификатор
            Observable.create<AdId> { emitter ->
                dbHandler.post {
                    val subscription = db.subscribe(AdId::class.java)
                            .transform {
                                val all = db.boxFor(AdId::class.java).all
                                all.getOrNull(all.lastIndex)
                            }
                            .observer { data ->
                                if (data != null && !emitter.isDisposed) {
                                    emitter.onNext(data)
                                }
                            }
                    emitter.setCancellable { subscription.cancel() }
                }
            }.first().flatMap {
                getDeviceInformation(it.adId)
            }.map { device ->
                // логин передаётся только для платформы "st"
                AuthSocialLoginRequestData(credentials, if (credentials.platform == "st") credentials.login else null, device)
            }
        }.flatMap {
            sendAuthSocialLoginRequest(it)
        }.doOnNext {
            // As in the login variant, the cache is cleared on the first response or error, so the
            // next call reads the saved credentials afresh.
            mAuthSocialLoginObservable = null
        }.doOnError {
            mAuthSocialLoginObservable = null
        }.share().also {
            mAuthSocialLoginObservable = it
        }
    }

    private fun update(): Observable<String> {
        // Re-login with the saved auth response is preferred, then social login with saved
        // credentials. With neither saved, the user is logged out and an error is returned. In
        // both successful cases only the new ssid is emitted.
        return getAuthSocialLoginDataSize().flatMap {
            if (it > 0) {
                sendAuthLoginRequest().map { it.ssid }
            } else {
                getAuthSocialLoginCredentialsSize().flatMap {
                    if (it > 0) {
                        sendAuthSocialLoginRequest().map { it.ssid }
                    } else {
                        logout().let { Observable.error<String>(Throwable("")) }
                    }
                }
            }
        }
    }

    fun updateAuth(ssid: String = ""): Observable<out String> {
        // A known non-blank ssid that differs from the caller's means a newer session already
        // exists, so it is returned at once. For example, if the last ssid is abc and the caller
        // sends old or the default empty string, abc comes back. If the caller sends abc, or no
        // ssid is known, a refresh starts.
        return if (!(mLastCorrectSsid == null || mLastCorrectSsid!!.isBlank()) && ssid != mLastCorrectSsid) {
            Observable.just(mLastCorrectSsid!!)
        }
        else mUpdateAuthObservable ?: run {
            // Blanking the known ssid makes later callers skip the shortcut above and join the
            // shared refresh until a new ssid arrives.
            mLastCorrectSsid = ""
            update().doOnNext {
                mUpdateAuthObservable = null
            }.doOnError {
                mUpdateAuthObservable = null
            }.share().also {
                // The refresh is cached after share(), so one refresh serves every caller until
                // its first value or error clears the field.
                mUpdateAuthObservable = it
            }
        }
    }

    private fun logout() {
        // Kept in the composite so a pending logout is disposed in onDestroy. As LogoutHelper does,
        // the sign-in screen follows.
        mCompositeDisposable.add(shortSubscription(mAuth.combineRequestAndResponse { App.appComponent.navigatorObservable() }, {
            // Each item pairs the navigator with the auth object. The auth side logs out first,
            // and then the navigator opens the sign-in screen.
            it.second.logout()
            it.first.startAuth("SERVER_ERROR")
        }))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes pending logouts and both pipeline subscriptions, after which params pushed
        // through the emitters reach no pipeline.
        safeDispose(listOf(mCompositeDisposable, mAuthLoginParamsSubscription, mAuthSocialLoginParamsSubscription))
    }
}
