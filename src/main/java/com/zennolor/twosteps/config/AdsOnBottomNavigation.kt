/*
 * Shows a full-screen interstitial ad when the user switches between the main bottom-navigation
 * screens, based on a counter of those switches. onStart watches the user id and, for a matching
 * user, calls subscribeForNewUser. That method starts two chains that share state. One keeps
 * mFirstShowCount and mNextShowCount in step with the user's stored UserOptions. The other counts
 * fragment creations, checks the count against those two values, asks the ads manager whether an
 * ad is ready, and asks the navigator to show it. onDestroy disposes every subscription.
 */
package com.zennolor.twosteps.config

import com.zennolor.twosteps.App
import com.zennolor.twosteps.ads.AdsManager
import com.zennolor.twosteps.ads.CustomData
import com.zennolor.twosteps.ads.ShowAdsSettings
import com.zennolor.twosteps.lifecycle.activity.RunningStateManager
import com.zennolor.twosteps.lifecycle.fragment.FragmentLifeCycleData
import com.zennolor.twosteps.navigation.INavigator
import com.zennolor.twosteps.utils.debug.Logger
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.combineRequestAndResponse
import com.zennolor.twosteps.utils.extensions.currentUserId
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.dbHandler
import com.zennolor.twosteps.utils.extensions.first
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import java.util.concurrent.atomic.AtomicBoolean

class AdsOnBottomNavigation(
        private val mRunningStateManager: RunningStateManager
) : ILongLifeInstance {

    companion object {
        const val TAG = "AdsOnBottomNavigation"
    }

    /**
     * Both dependencies are lazy, so they are read from the app component on first use rather than
     * at construction.
     */
    private val mNavigator: Observable<INavigator> by lazy { App.appComponent.navigatorObservable() }
    private val mAdsManager: AdsManager by lazy { App.appComponent.lifelongInstance().adsManager }

    private val mProvider = "APPLOVIN"

    private var mUserIdDisposable: Disposable? = null
    private var mOptionsDisposable: Disposable? = null
    private var mShowAdsDisposable: Disposable? = null

    /**
     * Set when a scheduled turn came up but no ad was ready, so the next tab switch that finds an
     * ad ready shows it instead of waiting for the next scheduled turn.
     */
    private val mNeedAdsOutOfTurn = AtomicBoolean(false)

    /**
     * Zero in mFirstShowCount turns the ads off. Zero in mNextShowCount allows only the first
     * showing.
     */
    private var mFirstShowCount: Int = 0
    private var mNextShowCount: Int = 0

    override fun onAppFinished() {
        super.onAppFinished()
    }

    override fun onUiStart() {
        super.onUiStart()
    }

    override fun onStart() {
        // Only user ids equal to currentUserId, or to -1 when there is none, start the per-user
        // subscriptions.
        mUserIdDisposable = subscribeUserId()
                .filter { it == currentUserId ?: -1 }
                .shortSubscription { subscribeForNewUser() }
    }

    private fun subscribeForNewUser() {
        Logger.debug("AdsOnBottomNavigation subscribe for new user")
        // Earlier chains are disposed before new ones are made, so a repeat call does not leave
        // two counters running.
        listOf(mShowAdsDisposable, mOptionsDisposable).safeDispose()
        mOptionsDisposable = subscribeUserId()
                .flatMap { userId ->
                    Observable.create<UserOptions> { emitter ->
                        dbHandler.post {
                            // The database subscription is built on the dbHandler thread, reloads
                            // the options for this userId, and passes on only non-null results
                            // while the emitter is live.
                            val subscription = db.subscribe(UserOptions::class.java)
                                    .transform { db.boxFor(UserOptions::class.java).get(userId) }
                                    .observer { userOptions ->
                                        userOptions?.let {
                                            if (!emitter.isDisposed) {
                                                emitter.onNext(userOptions)
                                            }
                                        }
                                    }
                            // Disposing the Rx chain cancels the database subscription.
                            emitter.setCancellable { subscription.cancel() }
                        }
                    }
                }
                .distinctUntilChanged { prev, current ->
                    prev.tabBarFullscreenFirstShowCount == current.tabBarFullscreenFirstShowCount &&
                            prev.tabBarFullscreenNextShowCount == current.tabBarFullscreenNextShowCount
                }
                .shortSubscription {
                    Logger.debug(
                        "AdsOnBottomNavigation catch actual settings. tabBarFullscreenFirstShowCount = " +
                                "${it.tabBarFullscreenFirstShowCount} " +
                                "tabBarFullscreenNextShowCount = ${it.tabBarFullscreenNextShowCount}"
                    )
                    mFirstShowCount = it.tabBarFullscreenFirstShowCount
                    mNextShowCount = it.tabBarFullscreenNextShowCount
                }
        // The switch counter lives in scan, so it restarts from zero each time this chain is
        // built.
        mShowAdsDisposable = mRunningStateManager.fragmentLifecycleObservable
                .filter { it.state == FragmentLifeCycleData.CREATE }
                .distinctUntilChanged()
                .filter {
                    // Only these five screens count, and skip(1) drops the first matching
                    // creation.
                    listOf("MapFragment", "DialogsFragment", "SympathiesFragment",
                            "ProfileSpreadingFragment", "DatingFragment").contains(it.fragmentName)
                }
                .skip(1)
                .doOnNext { Logger.debug("AdsOnBottomNavigation fragment ${it.fragmentName.split(".").last()} started") }
                .map { it.syntheticName }
                .scan(0 to "") { counter, name -> counter.first + 1 to name }
                .filter { it.first > 0 }
                .map {
                    (mFirstShowCount != 0 && (it.first == mFirstShowCount ||
                            mNextShowCount != 0 && it.first > mFirstShowCount && (it.first - mFirstShowCount) % mNextShowCount == 0)) to it
                }
                .doOnNext { pair ->
                    val isAdsAvailable: String = if (pair.first) "Advertising display is possible"
                    else "Advertising display is not possible"
                    Logger.debug("AdsOnBottomNavigation counter=${pair.second}. $isAdsAvailable")
                }
                .combineRequestAndResponse {
                    // The result pair holds availability first and the earlier (turn, (count,
                    // name)) pair second, as the steps below read it.
                    isAdsAvailable()
                }
                .doOnNext { pair ->
                    if (pair.second.first) {
                        // On a scheduled turn, an available ad clears the out-of-turn flag and a
                        // missing one sets it.
                        if (pair.first) {
                            mNeedAdsOutOfTurn.set(false)
                        } else {
                            Logger.debug("AdsOnBottomNavigation ads not available, try to show on next step")
                            mNeedAdsOutOfTurn.set(true)
                        }
                    }
                }
                .filter { pair -> pair.first && (pair.second.first || mNeedAdsOutOfTurn.getAndSet(false)) }
                .combineRequestAndResponse { mNavigator }
                .applySchedulers()
                .shortSubscription {
                    Logger.debug("AdsOnBottomNavigation start showing ads")
                    // The screen is the fragment's synthetic name carried through both
                    // request/response pairs.
                    it.first.showInterstitial(ShowAdsSettings(
                            adProvider = mProvider,
                            isImmediately = false,
                            customData = CustomData(
                                    trigger = 4,
                                    screen = it.second.second.second.second,
                                    place = 47L,
                            )
                    ))
                }
    }

    /**
     * An ad counts as available only when the provider's interstitial is both preloaded and
     * available. The combined stream is then reduced with the imported first() extension.
     */
    private fun isAdsAvailable(): Observable<Boolean> {
        return Observable.combineLatest(
                mAdsManager.isInterstitialPreloaded(mProvider),
                mAdsManager.isInterstitialAvailable(mProvider),
                BiFunction<Boolean, Boolean, Boolean> { loaded, available ->
                    loaded && available
                }
        ).first()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases all three subscriptions, including the user-id watch made in onStart.
        listOf(mShowAdsDisposable, mOptionsDisposable, mUserIdDisposable).safeDispose()
    }
}
