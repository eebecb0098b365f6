/*
 * Shows a photo moderation result dialog through the navigator for each result from the API, and
 * sets the dialog's from field to the screen that last resumed. Results, and ShowDating tab events
 * from the event bus, both pass through openChannelEmitter with mLockDialogObservable. That
 * observable carries true or false, set from ad shown and closed events and from
 * BottomNavigationActivity resuming or pausing. Each result after the first also waits for a
 * ModerationResultActivity to be destroyed. All subscriptions are built in init and disposed
 * together in onDestroy.
 */
package com.zennolor.twosteps.config

import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ads.AdsManager
import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.lifecycle.activity.ActivityLifeCycleData
import com.zennolor.twosteps.lifecycle.activity.RunningStateManager
import com.zennolor.twosteps.lifecycle.fragment.FragmentLifeCycleData
import com.zennolor.twosteps.lifecycle.fragmentDialog.FragmentDialogLifeCycleData
import com.zennolor.twosteps.navigation.INavigator
import com.zennolor.twosteps.ui.bottomNavigation.BottomNavigationViewModel
import com.zennolor.twosteps.utils.extensions.adsClose
import com.zennolor.twosteps.utils.extensions.adsShown
import com.zennolor.twosteps.utils.extensions.combineRequestAndResponse
import com.zennolor.twosteps.utils.extensions.connectBus
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.rx.openChannelEmitter

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PhotoModerationResultsManager(
        mApi: Api,
        mRunningStateManager: RunningStateManager,
        mAdsManager: AdsManager
) : ILongLifeInstance {

    /**
     * Resolved from the app component on first use, which is inside combineRequestAndResponse when
     * a result arrives.
     */
    private val mNavigator: Observable<INavigator> by lazy { App.appComponent.navigatorObservable() }
    /**
     * Set only when mLockDialogObservable's create block runs, so it stays null until something
     * subscribes to that observable.
     */
    private var mLockDialogEmitter: ObservableEmitter<Boolean>? = null
    /**
     * All subscribers share one run of this block and its stored emitter, and receive the latest
     * value, starting at true. dialogEnable and dialogDisable therefore reach every subscriber.
     */
    private val mLockDialogObservable = Observable.create<Boolean> {
        mLockDialogEmitter = it
        it.onNext(true)
    }.replay(1).refCount()
    /**
     * Not shared: each subscription reruns the create block below and overwrites this field, so
     * onNavigationEvent pushes only to the latest subscriber.
     */
    private var mNavigationEventEmitter: ObservableEmitter<Boolean>? = null
    private val mNavigationEventObservable = Observable.create<Boolean> {
        mNavigationEventEmitter = it
    }

    private val mSubscription: Disposable
    private val mNavigationSubscription: Disposable
    private val mScreensSubscription: Disposable

    /**
     * Stays empty until the first resumed event, so a result shown before then gets from set to an
     * empty string.
     */
    private var mCurrentScreen = ""

    private val mAdsDisposable = CompositeDisposable()

    /**
     * Does nothing while mLockDialogEmitter is null, so a lock change made before the lock
     * observable has a subscriber is dropped.
     */
    private fun dialogEnable() = mLockDialogEmitter?.onNext(true)

    private fun dialogDisable() = mLockDialogEmitter?.onNext(false)

    override fun onAppFinished() {
        super.onAppFinished()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onUiStart() {
        super.onUiStart()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNavigationEvent(event: TabNavigation) {
        // Only ShowDating is handled; any other TabNavigation event is ignored.
        when (event) {
            is TabNavigation.ShowDating -> {
                mNavigationEventEmitter?.onNext(true)
            }
        }

    }

    init {
        connectBus()

        // A ShowDating event passes through openChannelEmitter with the lock observable and the
        // argument 1, waits 100 ms, and then dispatches an event that selects the dating tab.
        mNavigationSubscription = mNavigationEventObservable
                .openChannelEmitter(mLockDialogObservable, 1)
                .delay(100, TimeUnit.MILLISECONDS)
                .shortSubscription {
                    dispatch(BottomNavigationViewModel.BottomNavigationEvent(R.id.navigation_dating))
                }

        // The latest resumed activity, fragment or dialog fragment wins, whichever of the three
        // streams it came from.
        mScreensSubscription = Observable.merge(
                mRunningStateManager.activityLifecycleObservable.filter { it.state == ActivityLifeCycleData.RESUMED }.map { it.activitySyntheticName },
                mRunningStateManager.fragmentLifecycleObservable.filter { it.state == FragmentLifeCycleData.RESUME }.map { it.syntheticName },
                mRunningStateManager.fragmentDialogLifecycleObservable.filter { it.state == FragmentDialogLifeCycleData.RESUME }.map { it.syntheticName }
        ).shortSubscription { mCurrentScreen = it }

        val photoModerationRes = mApi.subscribeOnPhotoModerated()
                .openChannelEmitter(mLockDialogObservable)
        // Pairs each moderation result with one DESTROYED event from ModerationResultActivity.
        // startWith(true) lets the first result through at once. Each later result waits for the
        // next such event.
        mSubscription = photoModerationRes.zipWith(
                mRunningStateManager.activityLifecycleObservable
                        .filter {
                            // Matched by class name string, so renaming that activity would stop
                            // later results from being released.
                            it.state == ActivityLifeCycleData.DESTROYED &&
                                    it.className == "ModerationResultActivity"
                        }
                        .map { true }
                        .startWith(true)) { settings, _ ->
            settings
        }.combineRequestAndResponse {
            // The pair passed to the next step holds the navigator first and the moderation result
            // second.
            mNavigator
        }.shortSubscription { pair ->
            pair.first.showPhotoModerationResultDialog(pair.second.apply {
                // apply sets from on the result object itself and returns it, so the dialog gets
                // the screen current at the time of display.
                from = mCurrentScreen
            })
        }

        // combineLatest emits nothing until BottomNavigationActivity reports RESUMED or PAUSED. After
        // that, a visible ad or PAUSED sends false, and RESUMED with no ad sends true.
        mAdsDisposable.add(
                Observable.combineLatest(
                        mAdsManager.adsEventObservable
                                .map { it.adsShown() }
                                .filter { it }
                                .map { true }
                                .mergeWith( // hide dialog when ad is closed
                                        mAdsManager.adsEventObservable
                                                .map { it.adsClose() }
                                                .filter { it }
                                                .map { false }
                                )
                                .startWith(false), //show or hide dialog depending on when ad shown or closed
                        mRunningStateManager.activityLifecycleObservable.filter {
                            // Only RESUMED and PAUSED events of this activity reach combineLatest.
                            // For example, an ad shown while the activity is resumed gives (true,
                            // RESUMED), which disables the dialog. Closing the ad then gives
                            // (false, RESUMED), which enables it again.
                            it.className == "BottomNavigationActivity" && listOf(ActivityLifeCycleData.RESUMED, ActivityLifeCycleData.PAUSED).contains(it.state)
                        },
                        BiFunction { isAdVisible: Boolean, navigationState: ActivityLifeCycleData ->
                            Pair(isAdVisible, navigationState)
                        }
                ).shortSubscription { pair ->
                    if (pair.first || pair.second.state == ActivityLifeCycleData.PAUSED) {
                        //ad visible or activity in state PAUSED
                        dialogDisable()
                    } else if (pair.first.not() && pair.second.state == ActivityLifeCycleData.RESUMED) {
                        //ad closed and activity in state RESUMED
                        dialogEnable()
                    }
                }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // All four subscriptions are disposed here. None of them is disposed anywhere else.
        listOf(
                mAdsDisposable,
                mSubscription,
                mNavigationSubscription,
                mScreensSubscription
        ).safeDispose()
    }
}
