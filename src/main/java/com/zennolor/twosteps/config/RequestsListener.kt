/*
 * Listens to Api response streams for the whole app lifetime and reacts to each one. It stores
 * counters, balance, banner settings, auth results and sympathy notifications in db boxes under
 * the current user id, and it starts follow-up Api calls after purchases and profile changes. It
 * also hands product lists to the product managers and passes events to the navigator,
 * notification manager and branch tracker. Every chain is subscribed in init and kept in a field,
 * and onDestroy disposes them together. The two like chains share mOptions and mSympathyCount: the
 * first sets them from stored options, and the second reads and increments them.
 */
package com.zennolor.twosteps.config

import com.zennolor.twosteps.App
import com.zennolor.twosteps.ads.BannerTimeout
import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.api.requests.AuthSocialLoginCredentials
import com.zennolor.twosteps.api.responses.AuthSocialLoginResponse
import com.zennolor.twosteps.api.responses.Banner
import com.zennolor.twosteps.database.Balance
import com.zennolor.twosteps.database.Counters
import com.zennolor.twosteps.database.CurrentUserId
import com.zennolor.twosteps.navigation.INavigator
import com.zennolor.twosteps.notifications.InsideNotification
import com.zennolor.twosteps.notifications.NotificationSympathy
import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.getBalance
import com.zennolor.twosteps.utils.extensions.getCounters
import com.zennolor.twosteps.utils.extensions.currentUserId
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.dbHandler
import com.zennolor.twosteps.utils.extensions.execute
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.combineRequestAndResponse
import com.zennolor.twosteps.utils.extensions.combineRequestDataAndResponse
import com.zennolor.twosteps.utils.extensions.getProductType
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import com.zennolor.twosteps.utils.extensions.toProductIdAndType
import com.zennolor.twosteps.utils.extensions.validate

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class RequestsListener(private val mApi: Api) : ILongLifeInstance {


    companion object {
        /**
         * Sentinel for mSympathyCount before any stored options have arrived; like requests are
         * not counted while the count holds this value.
         */
        private const val UNDEFINED = -1
    }

    /**
     * Подписчики
     */
    private var mAdSettingsDisposable: Disposable? = null
    private var mAuthLoginDisposable: Disposable? = null
    private var mAuthSocialLoginDisposable: Disposable? = null
    private var mCountersDisposable: Disposable? = null
    private var mOwnProfileDisposable: Disposable? = null
    private var mPurchaseSuccessedDisposable: Disposable? = null
    private var mShowVipPopupDisposable: Disposable? = null
    private var mGooglePlayProductsDisposable: Disposable? = null
    private var mRobokassaProductsDisposable: Disposable? = null

    /**
     * These dependencies are lazy, so App.appComponent is only asked for them on first access, not
     * while the constructor runs.
     */
    private val mNavigator: Observable<INavigator> by lazy {
            App.appComponent.navigatorObservable() }

    private val mGpProductManager by lazy {
            App.appComponent.gpProductManagerObservable() }

    private val mRobokassaProductManager by lazy {
            App.appComponent.robokassaProductManagerObservable() }

    private val mNotificationManager by lazy {
            App.appComponent.lifelongInstance().userNotificationManager }

    private val mAuth by lazy {
            App.appComponent.authObservable() }

    private val mBranchTracker by lazy {
            App.appComponent.lifelongInstance().branchTracker }

    /**
     * Starts from the stored UserOptions row for the current user, but only when the id is
     * positive. A null id, an id of 0 or below, or a missing row all fall back to a default
     * UserOptions().
     */
    private var mOptions: UserOptions = currentUserId?.let { userId ->
        db.takeIf { userId > 0 }?.boxFor(UserOptions::class.java)?.let { box -> box[userId] }
    } ?: UserOptions()

    /**
     * Likes sent today. The options chain resets it and each counted like send request increments
     * it.
     */
    private var mSympathyCount = UNDEFINED

    /**
     * Holds both like chains so that a single dispose in onDestroy stops the options watcher and
     * the like counter together.
     */
    private var mLikeSendDisposable = CompositeDisposable()


    /**
     * Subscribes every handler once. Each resulting Disposable is stored in its field and released
     * in onDestroy.
     */
    init {
        onPurchaseSuccessedSubscribe()
        onOwnProfileReceived()
        onAdSettingsSubscribe()
        onAuthLoginSubscribe()
        onGooglePlayProductsReceived()
        onRobokassaProductsReceived()
        onCountersReceived()
        onSendLikeSubscribe()
        onAuthSocialLoginSubscribe()
        onShowVipPopupReceived()
    }


    /**
     * Приложение завершило работу
     */
    override fun onAppFinished() {
        // These lifecycle hooks only delegate to the interface defaults; none of the subscriptions
        // depend on them.
        super.onAppFinished()

    }

    /**
     * Приложение запустилось
     */
    override fun onStart() {
        super.onStart()

    }

    /**
     * UI запущен
     */
    override fun onUiStart() {
        super.onUiStart()

    }

    /**
     * Сохраняются полученные счетчики и баланс
     */
    private fun onCountersReceived() {
        // Counters and balance are each stamped with the current user id, when the object is an
        // IDb, before being put into their boxes. If currentUserId is null, neither is saved.
        mCountersDisposable = mApi.observeUserGetCounters().shortSubscription { response ->
            response.getCounters().let { counters ->
                currentUserId?.let { userId ->
                    (counters as? IDb)?.setNewId(userId)
                    db.boxFor(Counters::class.java).put(counters)
                }
            }
            response.getBalance().let { balance ->
                currentUserId?.let { userId ->
                    (balance as? IDb)?.setNewId(userId)
                    db.boxFor(Balance::class.java).put(balance)
                }
            }
        }
    }

    /**
     * Трекинг регистрации и авторизации через соц сети
     */
    private fun onAuthSocialLoginSubscribe() {
        // A "created" status counts as a registration, using the platform of the last stored
        // AuthSocialLoginCredentials. On an empty box, getOrNull(lastIndex) is getOrNull(-1),
        // which gives null, so "undefined" is sent. Any other status is sent as an auth event with
        // the user id.
        mAuthSocialLoginDisposable = mApi.observeAuthSocialLogin()
                .applySchedulers()
                .shortSubscription { response ->
                    if (response.authStatus == "created") {
                        db.boxFor(AuthSocialLoginCredentials::class.java)
                                .all.let { it.getOrNull(it.lastIndex) }?.platform.let {
                                    mBranchTracker.registration(it ?: "undefined")
                                }
                    } else {
                        mBranchTracker.authEvent(response.userId.toString())
                    }
                }
    }

    /**
     * Вход в приложение
     */
    private fun onAuthLoginSubscribe() {
        // Merges five auth responses, each paired with a flag: false for plain login and true for
        // social login, restore, registration and anonymous registration. Each one is then paired
        // with the auth object.
        mAuthLoginDisposable = Observable.mergeArray(
                false.combineRequestDataAndResponse { mApi.observeAuthLogin() },
                true.combineRequestDataAndResponse { mApi.observeAuthSocialLogin() },
                true.combineRequestDataAndResponse { mApi.observeUserRestore() },
                true.combineRequestDataAndResponse { mApi.observeRegisterCreateAccount() },
                true.combineRequestDataAndResponse { mApi.observeAnonRegisterAccount() })
                .combineRequestAndResponse{mAuth}
                .shortSubscription {
                    // it is (auth, (response, flag)): the auth object logs in with the session id
                    // first.
                    val response = it.second.first
                    it.first.login(response.ssid)
                    // Only flagged sources overwrite the stored CurrentUserId, so a plain login
                    // keeps the id that is already saved.
                    if (it.second.second) {
                        CurrentUserId(uid = response.userId).apply { db.boxFor(CurrentUserId::class.java).put(this) }
                    }
                    // Every source, plain login included, stores its response in the
                    // AuthSocialLoginResponse box.
                    db.boxFor(AuthSocialLoginResponse::class.java).put(response)
                }
    }

    /**
     * Отправка лайка
     */
    private fun onSendLikeSubscribe() {
        // Настройки текущего пользователя из базы, обновляются при каждом изменении
        mLikeSendDisposable.add(subscribeUserId()
                .switchMap { id ->
                    Observable.create<UserOptions> { emitter ->
                        dbHandler.post {
                            // Runs on dbHandler's thread. It watches UserOptions changes, re-reads
                            // the row for this user id on each change and emits it only when it
                            // exists and the emitter is still live.
                            val subscription = db.subscribe(UserOptions::class.java)
                                    .transform { db.boxFor(UserOptions::class.java)[id] }
                                    .observer { options ->
                                        if (options != null && !emitter.isDisposed) {
                                            emitter.onNext(options)
                                        }
                                    }
                            // Cancels the db subscription when switchMap moves to a new user id or
                            // the chain is disposed, so options for the old user stop flowing.
                            emitter.setCancellable { subscription.cancel() }
                        }
                    }
                }
                .doOnNext { options ->
                    mOptions = options
                    // The ads manager is given the ads id from every options emission, not only
                    // the first.
                    App.appComponent.lifelongInstance().adsManager.updateUserId(options.ads.adUniqueId)
                    // After each emission the count ends up as sentLikesToday. When
                    // showLikesMotivator is set, the subscriber below then sets it to 0.
                    mSympathyCount = mOptions.sentLikesToday
                }
                .filter { it.showLikesMotivator }
                .shortSubscription { mSympathyCount = 0 })
        // A like is counted only while the count is defined, at most 51, and the motivator is on.
        // At 51 the request passes and the count becomes 52; later requests stop there.
        mLikeSendDisposable.add(mApi.observeLikeSendRequest()
                .filter { mSympathyCount != UNDEFINED && mSympathyCount <= 51
                        && mOptions.showLikesMotivator }
                .doOnNext {
                    // Pre-increments the count and stores a NotificationSympathy with the new
                    // value under the current user. The count is then emitted to the
                    // inside-notification emitter only if it is a key of insideNotificationMap and
                    // the emitter is non-null.
                    NotificationSympathy(sympathyCount = ++mSympathyCount).let { notification ->
                        currentUserId?.let { userId ->
                            (notification as? IDb)?.setNewId(userId)
                            db.boxFor(NotificationSympathy::class.java).put(notification)
                        }
                    }
                }
                .filter { InsideNotification.InsideSympathyNotification.insideNotificationMap.containsKey(mSympathyCount) }
                .shortSubscription { mNotificationManager.insideNotificationObservableEmitter?.onNext(mSympathyCount) })
    }

    /**
     * Сохранение рекламных настроек
     */
    private fun onAdSettingsSubscribe() {
        // Banner settings and full-screen banner responses are handled alike. If a response has no
        // banner, neither the banner nor its timeout is saved.
        mAdSettingsDisposable = Observable.merge(mApi.observeBannerSettings(), mApi.observeBannerGetFullScreen())
                .shortSubscription { response ->
                    response.banner?.also { banner ->
                        val now = System.currentTimeMillis()
                        // The server gives a delay in seconds, which becomes an absolute time. For
                        // example, 30 seconds at now = T gives T + 30000 ms.
                        val timeout = TimeUnit.SECONDS.toMillis(response.nextRequestNoEarlierThen) + now
                        BannerTimeout(requestNotEarlyThen = timeout).let { bannerTimeout ->
                            currentUserId?.let { userId ->
                                (bannerTimeout as? IDb)?.setNewId(userId)
                                db.boxFor(BannerTimeout::class.java).put(bannerTimeout)
                            }
                        }
                        currentUserId?.let { userId ->
                            (banner as? IDb)?.setNewId(userId)
                            // The banner is saved under the same user id as its timeout. Both are
                            // skipped when currentUserId is null.
                            db.boxFor(Banner::class.java).put(banner)
                        }
                    }
                }
    }

    /**
     * Подписчик - покупка прошла успешно
     */
    private fun onPurchaseSuccessedSubscribe() {
        // "premium" reloads the own profile and app options, and "coinsSubscription" reloads both
        // product lists. Any other type triggers no calls.
        mPurchaseSuccessedDisposable = mApi.observeGooglePlayPurchase().shortSubscription { response ->
            val type = response.productId.getProductType()
            if (type == "premium") {
                mApi.callUserGetOwnProfileRequest().execute()
                mApi.callUserGetAppOptions().execute()
            } else if (type == "coinsSubscription") {
                mApi.callGoogleplayGetProductsRequest().execute()
                mApi.callRobokassaGetProducts().execute()
            }
        }
    }

    /**
     * Получена новая инфа о текущем пользователе
     */
    private fun onOwnProfileReceived() {
        // Products are reloaded only when the profile's userId differs from the previous emission.
        // Robokassa products load first and Google Play products after them, and retry
        // resubscribes the whole chain after any error.
        mOwnProfileDisposable = mApi.observeUserGetOwnProfile()
                .distinctUntilChanged { t1, t2 -> t1.profile.userId == t2.profile.userId }
                .flatMap { mApi.callRobokassaGetProducts() }
                .flatMap { mApi.callGoogleplayGetProductsRequest() }
                .retry() // Если ошибка, то нужно перезагрузить GoogleProducts и RobokassaProducts
                .execute()
    }

    /**
     * Подписчик гугл плеевских товаров
     */
    private fun onGooglePlayProductsReceived() {
        // Each response is paired first with the Google Play product manager and then with the
        // billing manager, giving (billing, (productManager, products)). The product manager is
        // updated before billing is initialized, and then every product's id and type is
        // validated.
        mGooglePlayProductsDisposable = mApi.observeGooglePlayProducts()
                .combineRequestAndResponse { mGpProductManager }
                .combineRequestAndResponse { App.appComponent.billingManagerObservable() }
                .shortSubscription { response ->
                    response.second.first.update(response.second.second)
                    response.first.initialize()
                    response.second.second.products.forEach { product ->
                        product.toProductIdAndType().validate().subscribe()
                    }

                }
    }

    /**
     * Подписчик на товары, продаваемые через Робокассу
     */
    private fun onRobokassaProductsReceived() {
        // Replaces the Robokassa manager's products with each response; it is paired as (manager,
        // response).
        mRobokassaProductsDisposable = mApi.observeRobokassaGetProductsRequest()
                .combineRequestAndResponse { mRobokassaProductManager }.shortSubscription { response ->
                    response.first.update(response.second)
                }
    }

    /**
     * Passes each show-VIP-popup event's payload to the navigator once the navigator observable
     * supplies one.
     */
    private fun onShowVipPopupReceived() {
        mShowVipPopupDisposable = mApi.subscribeOnShowVipPopup()
                .combineRequestAndResponse { mNavigator }
                .shortSubscription { it.first.showGenderVipPopup(it.second) }
    }

    /**
     * Disposes the nine single-chain fields and the like CompositeDisposable in one safeDispose
     * call.
     */
    override fun onDestroy() {
        safeDispose(mPurchaseSuccessedDisposable, mOwnProfileDisposable, mAdSettingsDisposable,
                mAuthLoginDisposable, mCountersDisposable, mLikeSendDisposable, mShowVipPopupDisposable,
                mAuthSocialLoginDisposable, mGooglePlayProductsDisposable, mRobokassaProductsDisposable)
    }
}
