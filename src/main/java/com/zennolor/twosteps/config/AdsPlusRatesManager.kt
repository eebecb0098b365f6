/*
 * Tracks which screen the user is on, keeps the user's free-coins progress and settings rows in
 * the database in step with server responses, and shows interstitial ads after like and search
 * actions. onStart adds everything to one CompositeDisposable: screen detection from lifecycle
 * events, a reset of a shared AtomicBoolean gate, a watcher on the current user's options, and
 * three API streams that may each show an interstitial. The gate lets one ad request through, then
 * stays closed until a running-state change or an interstitial close or failure reopens it. Screen
 * detection sets mScreen and mPlace, which are later written into each ad's custom data. onDestroy
 * disposes the subscriptions and onAppFinished closes the gate.
 */
package com.zennolor.twosteps.config

import com.zennolor.twosteps.App
import com.zennolor.twosteps.ads.AdsManager
import com.zennolor.twosteps.ads.CustomData
import com.zennolor.twosteps.ads.ShowAdsSettings
import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.config.WaysToSpendCoinsManager.Companion.isSpendCoinsAvailable
import com.zennolor.twosteps.lifecycle.activity.ActivityLifeCycleData
import com.zennolor.twosteps.lifecycle.activity.RunningStateManager
import com.zennolor.twosteps.lifecycle.fragment.FragmentLifeCycleData
import com.zennolor.twosteps.lifecycle.fragmentDialog.FragmentDialogLifeCycleData
import com.zennolor.twosteps.navigation.INavigator
import com.zennolor.twosteps.notifications.InsideNotification
import com.zennolor.twosteps.utils.extensions.isInterstitialClosed
import com.zennolor.twosteps.utils.extensions.isInterstitialFailedToLoad
import com.zennolor.twosteps.utils.extensions.isShowFailed
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.getDbHandler
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import com.zennolor.twosteps.utils.extensions.backgroundObservable
import com.zennolor.twosteps.utils.extensions.foregroundObservable
import com.zennolor.twosteps.utils.extensions.combineRequestDataAndResponse
import com.zennolor.twosteps.utils.extensions.combineRequestAndResponse
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.safeDispose

import io.objectbox.reactive.DataObserver
import io.objectbox.reactive.DataTransformer
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Cancellable

import java.util.concurrent.atomic.AtomicBoolean

class AdsPlusRatesManager(private val mApi: Api, private val mRunningStateManger: RunningStateManager) : ILongLifeInstance {

    /**
     * Holds useSkip from the last dating shown; a search-skip response without coin data hides the
     * progress only when this is true.
     */
    private var mIsSkipUsed = false

    private val mDisposables = CompositeDisposable()

    private val mNotificationManager by lazy { App.appComponent.lifelongInstance().userNotificationManager }

    private val mAdsManager by lazy { App.appComponent.lifelongInstance().adsManager }

    private val mNavigator by lazy { App.appComponent.navigatorObservable() }

    override fun onUiStart() {
        super.onUiStart()

    }

    override fun onStart() {

        // Only resume events whose syntheticName is listed in mDetectScreen pass. For example, a
        // fragment resumed as "PROFILE" sets mScreen to "PROFILE" and mPlace to 1.
        mDisposables.add(
            Observable.merge(
                mRunningStateManger
                    .activityLifecycleObservable
                    .filter {
                        it.state == ActivityLifeCycleData.RESUMED
                    },
                mRunningStateManger
                    .fragmentDialogLifecycleObservable
                    .filter {
                        it.state == FragmentDialogLifeCycleData.RESUME
                    },
                mRunningStateManger
                    .fragmentLifecycleObservable
                    .filter {
                        it.state == FragmentLifeCycleData.RESUME
                    }
            )
                .filter {
                    mDetectScreen
                        .map { data -> data.first }
                        .contains(it.syntheticName)
                }
                .map {
                    mDetectScreen.firstOrNull { data -> data.first == it.syntheticName } ?: mDetectScreen.first()
                }
                .shortSubscription { (first, second) ->
                    setCurrentScreen(first)
                    setCurrentPlace(second)
                }
        )

        // Any move to background or foreground, and any interstitial that closes, fails to load or
        // fails to show, reopens the gate.
        mDisposables.add(
            Observable.merge(
                mRunningStateManger
                    .runningStateObservable
                    .backgroundObservable(),
                mRunningStateManger
                    .runningStateObservable
                    .foregroundObservable(),
                mAdsManager
                    .getInterstitialObservable()
                    .filter { it.isInterstitialClosed() || it.isInterstitialFailedToLoad() || it.isShowFailed() }
            )
                .shortSubscription { mIsItPossible2RequestAds.set(true) }
        )

        // switchMap drops the previous user's database observer when the user id changes. Only
        // pairs whose second value equals the current user id, or -1 when there is none, pass.
        mDisposables.add(
            subscribeUserId()
                .switchMap { uid ->
                    uid.combineRequestDataAndResponse {
                        // Emits the user's options from the database whenever they change
                        Observable.create<Any> { emitter ->
                            getDbHandler().post {
                                // The subscription fires on changes to the UserOptions box, and
                                // the transformer re-reads this user's row each time. Null rows,
                                // and emissions after disposal, are dropped below.
                                val dataSubscription = getDb().subscribe(UserOptions::class.java)
                                    .transform(DataTransformer<Class<UserOptions>, UserOptions?> {
                                        getDb().boxFor(UserOptions::class.java)[uid]
                                    })
                                    .observer(DataObserver<UserOptions?> { data ->
                                        if (data != null && !emitter.isDisposed) {
                                            emitter.onNext(data)
                                        }
                                    })
                                // Cancelling the database subscription on disposal or on a new
                                // user id stops it from emitting into a dead stream.
                                emitter.setCancellable(Cancellable { dataSubscription.cancel() })
                            }
                        }
                    }
                }
                .filter { it.second == getCurrentUserId() ?: -1 }
                .map { (it.first as UserOptions).freeCoinsDating }
                .shortSubscription { dating ->
                    val isNeedShow = dating != FreeCoinsDating()
                            && dating.moreCoinsAvailable
                    // Visibility is written on every emission. Options and the skip flag change
                    // only when the dating is non-default and more coins are available, the same
                    // rule as isAvailable.
                    updateProgressVisibility(isNeedShow)
                    if (isNeedShow) {

                        mIsSkipUsed = dating.useSkip

                        updateOptions(dating)
                    }
                }
        )

        // Like-send: coin data in the response refreshes the options, and without it the progress
        // is hidden. Default ad descriptors are dropped, and a shown ad carries trigger 3.
        mDisposables.add(
            showInterstitialIfPossible(
                mApi.observeLikeSend()
                    .doOnNext {
                        if (it?.freeCoinsDating != null) {
                            val coinsOptions =
                                it.freeCoinsDating!!
                            updateOptions(coinsOptions)
                        } else {
                            updateProgressVisibility(false)
                        }
                    }
                    .map { it.freeCoinsDatingAd ?: FreeCoinsDatingAd() }
                    .filter { it != FreeCoinsDatingAd() },
                3
            )
        )

        // Like-read only shows ads, with trigger 2, and does not touch the stored progress or
        // settings.
        mDisposables.add(
            showInterstitialIfPossible(
                mApi.observeLikeRead()
                    .map { it.freeCoinsDatingAd ?: FreeCoinsDatingAd() }
                    .filter { it != FreeCoinsDatingAd() },
                2
            )
        )

        // Search-skip uses trigger 1. Without coin data, the progress is hidden only if the last
        // dating used skip.
        mDisposables.add(
            showInterstitialIfPossible(
                mApi.observeSearchSkip()
                    .doOnNext {
                        if (it?.freeCoinsDating != null) {
                            val coinsOptions =
                                it.freeCoinsDating!!
                            updateOptions(coinsOptions)
                        } else if (mIsSkipUsed) {
                            updateProgressVisibility(false)
                        }
                    }
                    .map { it.freeCoinsDatingAd ?: FreeCoinsDatingAd() }
                    .filter { it != FreeCoinsDatingAd() },
                1
            )
        )

    }

    /**
     * True means an ad may be requested. The first ready ad claims it with getAndSet(false).
     */
    private var mIsItPossible2RequestAds = AtomicBoolean(true)

    /**
     * For each ad descriptor, the preload and availability flags of its provider are combined.
     * Because && short-circuits, the gate is consumed only when both flags are true. combineLatest
     * runs again when either flag changes, so a descriptor whose ad later becomes ready can still
     * claim the gate. Results that pass are paired with the navigator and shown.
     */
    private fun showInterstitialIfPossible(adObservable: Observable<FreeCoinsDatingAd>, trigger: Int): Disposable {
        return adObservable
            .combineRequestAndResponse {
                Observable.combineLatest(
                    mAdsManager.isInterstitialPreloaded(it.adProvider),
                    mAdsManager.isInterstitialAvailable(it.adProvider),
                    BiFunction { a: Boolean, b: Boolean -> a && b && mIsItPossible2RequestAds.getAndSet(false) }
                )
            }
            .filter { it.first }
            .map { it.second }
            .combineRequestAndResponse { mNavigator }
            .shortSubscription {
                showInterstitial(it.first, it.second.adProvider, trigger = trigger)
            }
    }

    /**
     * Stores a FreeCoinsProgressOptions row keyed to the current user. It returns the id from put,
     * or null and writes nothing when no user id is present.
     */
    private fun updateProgressVisibility(progressVisibility: Boolean): Long? {
        val progressVisibilityModel = FreeCoinsProgressOptions(0, progressVisibility)
        return getCurrentUserId()?.let {
            progressVisibilityModel.setNewId(it)
            getDb().boxFor(FreeCoinsProgressOptions::class.java).put(progressVisibilityModel)
        }
    }

    /**
     * Marks the progress visible and stores the coin settings, both keyed to the current user. It
     * then may send an inside notification, unless the user's stored options report that coins can
     * be spent.
     */
    private fun updateOptions(coinsOptions: FreeCoinsDating) {

        FreeCoinsProgressOptions(0, true).apply {
            getCurrentUserId()?.let {
                setNewId(it)
                getDb().boxFor(FreeCoinsProgressOptions::class.java).put(this)
            }
        }

        FreeCoinsDatingSettings(id = 0, options = coinsOptions).apply {
            getCurrentUserId()?.let {
                setNewId(it)
                getDb().boxFor(FreeCoinsDatingSettings::class.java).put(this)
            }
        }

        // Ids of zero or below skip the lookup, so userOptions is null and the tip logic still
        // runs.
        val userOptions = getCurrentUserId()?.takeIf { it > 0 }?.let {
            getDb().boxFor(UserOptions::class.java)[it]
        }
        if (userOptions?.isSpendCoinsAvailable() == true) return

        if (coinsOptions.showTip) {
            // tipType TIP_EARNED sends notification kind EARNED with coinsReceiveCount, and
            // TIP_ALL_EARNED sends kind ALL_EARNED with hoursLeft. Other values show nothing, and a
            // null emitter drops the notification.
            when (coinsOptions.tipType) {
                FreeCoinsDating.TIP_EARNED -> {
                    mNotificationManager.insideFreeLikesNotificationEmitter
                        ?.onNext(
                            InsideNotification.InsideFreeCoinsNotification(
                                InsideNotification.InsideFreeCoinsNotification.EARNED,
                                coinsOptions.coinsReceiveCount
                            )
                        )
                }

                FreeCoinsDating.TIP_ALL_EARNED -> mNotificationManager.insideFreeLikesNotificationEmitter
                    ?.onNext(
                        InsideNotification.InsideFreeCoinsNotification(
                            InsideNotification.InsideFreeCoinsNotification.ALL_EARNED,
                            coinsOptions.hoursLeft
                        )
                    )
            }
        }
    }

    /**
     * mScreen is read at call time, and place defaults to mPlace. A like sent while on
     * "FEED_LIKES" yields CustomData(3, "FEED_LIKES", 29).
     */
    private fun showInterstitial(navigator: INavigator, @AdsManager.Companion.AdsType adsType: String, place: Long = mPlace, trigger: Int) {
        navigator.showInterstitial(
            ShowAdsSettings(
                adsType,
                customData = CustomData(
                    trigger,
                    mScreen,
                    place
                )
            )
        )
    }

    companion object {

        /**
         * A default-constructed FreeCoinsDating counts as no data, so it is unavailable even when
         * moreCoinsAvailable would be true.
         */
        fun FreeCoinsDating.isAvailable(): Boolean {
            return this != FreeCoinsDating() && moreCoinsAvailable
        }

        fun UserOptions.isFreeCoinsAvailable() = freeCoinsDating.isAvailable()
    }

    /**
     * These defaults match the first entry of mDetectScreen and apply until a listed screen
     * resumes.
     */
    private var mScreen: String = "SEARCH"
    private var mPlace: Long = 27L

    fun setCurrentScreen(screen: String) {
        mScreen = screen
    }

    fun setCurrentPlace(place: Long) {
        mPlace = place
    }

    /**
     * The names must equal the syntheticName of lifecycle events; screens not listed here leave
     * mScreen and mPlace unchanged.
     */
    private val mDetectScreen: List<Pair<String, Long>> = listOf(
        "SEARCH" to 27L,
        "PROFILE" to 1L,
        "FEED_LIKES" to 29L
    )

    override fun onDestroy() {
        super.onDestroy()
        mDisposables.safeDispose()
    }

    override fun onAppFinished() {
        super.onAppFinished()
        // Closes the gate so no further ad request passes unless a running-state or interstitial
        // event reopens it.
        mIsItPossible2RequestAds.set(false)
    }
}
