/*
 * Decides whether the splash screen leads to auth or to main navigation by pushing a SHOW_AUTH or
 * SHOW_NAVIGATION code into an internal stream that is paired with the navigator. Authorized users
 * with a session id get navigation one second after user app options are observed. All others get
 * auth when a splash timeout runs out, taken from the server, cached app options or ten seconds.
 * Meanwhile it records whether Branch params and app options arrived, for the stats sent before
 * auth, and tracks the ban screen through the event bus so navigation waits while it is shown.
 */
package com.zennolor.twosteps.ui.splash

import com.zennolor.twosteps.App
import com.zennolor.twosteps.config.BanShownSetting
import com.zennolor.twosteps.config.BranchReferringParams
import com.zennolor.twosteps.config.getBanShownSettings
import com.zennolor.twosteps.config.startAuth
import com.zennolor.twosteps.ui.banned.BannedActivity
import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.addDisposable
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.combineRequestAndResponse
import com.zennolor.twosteps.utils.extensions.connectBus
import com.zennolor.twosteps.utils.extensions.currentUserId
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.disconnectBus
import com.zennolor.twosteps.utils.extensions.execute
import com.zennolor.twosteps.utils.extensions.first
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.sendRequestSafety
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.waitConnection
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.Subscribe

class SplashScreenViewModel : BaseViewModel() {
    companion object {
        /**
         * Codes pushed through mNavigationEmitter; the subscriber in init maps each one to a
         * screen.
         */
        private const val SHOW_AUTH = 0
        private const val SHOW_NAVIGATION = 1
    }

    private val mNavigator by lazy { App.appComponent.navigatorObservable() }
    private val mApi by lazy { App.appComponent.apiObservable() }
    private val mAuth by lazy { App.appComponent.authObservable() }
    private val mAppCenterAnalytics by lazy { App.appComponent.lifelongInstance().appCenterAnalytics }
    private val mUniqueIdManager by lazy { App.appComponent.lifelongInstance().uniqueIdManager }

    private var mBranchReferringParams: BranchReferringParams? = null
    /**
     * True between BannedActivity Started and Finished events; while set, a SHOW_NAVIGATION code
     * is ignored.
     */
    private var mBanWasShown = false
    /**
     * Holds whichever timer is pending, so starting a new one can dispose the previous one first.
     */
    private var mTimerSubscription: Disposable? = null
    private var mAuthSubscription: Disposable? = null
    private var mNavigationEmitter: ObservableEmitter<Int>? = null
    private val mNavigationObservable: Observable<Int>
    private var mSubscriptions: CompositeDisposable = CompositeDisposable()
    private val mStartTime = System.currentTimeMillis()
    private var mIsBranchDataReceived = false
    private var mIsAppOptionsReceived = false
    /**
     * Seconds reported in stats: 1 for authorized sessions, 10 otherwise, replaced by the server
     * splashTimeout when options arrive before it has passed.
     */
    private var mTimeout = 0L
    // Branch statistics are only sent while no referring params have been stored yet
    private val mIsPossibleSendStat =
            db.boxFor(BranchReferringParams::class.java).all.lastOrNull() == null

    init {
        // The emitter is only set once something subscribes, so every push uses ?. and codes sent
        // before that are dropped.
        mNavigationObservable = Observable.create { mNavigationEmitter = it }
        waitConnection().execute()
        connectBus(this)

        mSubscriptions.add(
                mNavigationObservable.combineRequestAndResponse { mNavigator }.first().shortSubscription {

                    when (it.second) {
                        SHOW_AUTH -> {
                            // Stats go out just before auth starts, reflecting what had been
                            // received by then.
                            sendStat()
                            it.first.startAuth("APPLICATION_START")
                        }

                        SHOW_NAVIGATION -> {
                            if (!mBanWasShown) {
                                // When the ban-shown setting is set, counters are requested before
                                // navigation, and the flag is then cleared by saving a false
                                // setting.
                                if (getBanShownSettings()?.yeah == true) {
                                    mSubscriptions.add(sendRequestSafety { it.callUserGetCountersRequest() }
                                            .flatMap { mNavigator }
                                            .shortSubscription {
                                                it.showNavigation()
                                                val setting = BanShownSetting(yeah = false)
                                                // The cleared setting is saved only when a user id
                                                // exists; the id is applied only if the setting
                                                // implements IDb.
                                                currentUserId?.let { userId ->
                                                    (setting as? IDb)?.setNewId(userId)
                                                    db.boxFor(BanShownSetting::class.java).put(setting)
                                                }
                                            })
                                } else useNavigator {
                                    it.showNavigation()
                                }
                            }
                        }
                    }
                })

        // Each params arrival sets mIsBranchDataReceived, which sendStat reports.
        mSubscriptions.add(Observable.create(BranchReferringParamsSource<BranchReferringParams>())
                .shortSubscription {
                    mBranchReferringParams = it
                    mIsBranchDataReceived = true
                }
        )

        // Sends the app options request keyed by the device's unique id, each time a unique id is
        // emitted.
        mSubscriptions.add(mUniqueIdManager.subscribeOnUniqueId().flatMap { uniqueId ->
            App.appComponent.apiObservable()
                    .first()
                    .applySchedulers()
                    .flatMap { api ->
                        api.callAppGetOptionsRequest(uniqueId)
                    }
        }.execute())

        mAuth.shortSubscription {
            // Authorization decides the path below as well as the timeout used in stats.
            mTimeout = if (it.isAuthorized && it.ssid.isNotEmpty()) 1L else 10L

            if (it.isAuthorized && it.ssid.isNotEmpty()) {
                mTimerSubscription.safeDispose()
                // Navigation is pushed one second after each user app options emission from the
                // api.
                mTimerSubscription = mApi
                        .flatMap { it.observeUserGetAppOptions() }
                        .flatMap { Observable.timer(1, TimeUnit.SECONDS) }
                        .applySchedulers()
                        .shortSubscription {
                            mNavigationEmitter?.onNext(SHOW_NAVIGATION)
                        }
            } else {
                mSubscriptions.add(App.appComponent.apiObservable()
                        .first()
                        .applySchedulers()
                        .flatMap { api -> api.observeAppGetOptionsRequest() }
                        .applySchedulers()
                        .shortSubscription { response ->
                            mAppCenterAnalytics.sendAppOptionsTimeout()
                            mIsAppOptionsReceived = true
                            // Remaining wait is start + splashTimeout - now: a 5 s timeout with 2
                            // s elapsed leaves 3000 ms for the timer, while 6 s elapsed gives
                            // -1000, so auth is shown at once.
                            System.currentTimeMillis()
                                    .let { mStartTime + TimeUnit.SECONDS.toMillis(response.splashTimeout) - it }
                                    .takeIf { it > 0 }
                                    ?.let {
                                        mTimeout = response.splashTimeout
                                        startTimer(it)
                                    }
                                    ?: mNavigationEmitter?.onNext(SHOW_AUTH)
                        }
                )
                mAuthSubscription.safeDispose()
                // Fallback timer using cached app options or 10 s; a later server response
                // replaces it, because startTimer disposes the pending timer first.
                mAuthSubscription = Observable.just(App.appComponent.lifelongInstance().appOptionsManager.appOptions?.splashTimeout ?: 10L)
                        .shortSubscription {
                            startTimer(TimeUnit.SECONDS.toMillis(App.appComponent.lifelongInstance().appOptionsManager.appOptions?.splashTimeout
                                    ?: 10L))
                        }
            }

        }.addDisposable(mSubscriptions)
    }

    @Subscribe
    fun onEvent(event: BannedActivity.Event) {
        // Finished shows navigation only when afterFloodExpired is set; otherwise this handler
        // shows nothing.
        when (event) {
            is BannedActivity.Event.Started -> {
                mBanWasShown = true
            }

            is BannedActivity.Event.Finished -> {
                mBanWasShown = false
                if (event.afterFloodExpired) useNavigator {
                    it.showNavigation()
                }
            }
        }
    }

    private fun sendStat() {
        // Branch stats go out only if no params were stored when the view model was built; app
        // options stats are sent every time.
        if (mIsPossibleSendStat) {
            mAppCenterAnalytics.sendBranchStat(mIsBranchDataReceived, mTimeout)
        }
        mAppCenterAnalytics.sendAppOptionsStat(mIsAppOptionsReceived, mTimeout)
    }

    private fun startTimer(time: Long) {
        // Disposing first keeps a single pending timer, so a new timeout replaces the old one
        // instead of adding to it.
        mTimerSubscription.safeDispose()
        mTimerSubscription = Observable.timer(time, TimeUnit.MILLISECONDS).applySchedulers().shortSubscription {
            mNavigationEmitter?.onNext(SHOW_AUTH)
        }
    }

    override fun onRecycle() {
        // Unregisters from the event bus and disposes the timer, the auth fallback and the
        // composite of all other subscriptions.
        disconnectBus(this)
        listOf(mTimerSubscription, mSubscriptions, mAuthSubscription).safeDispose()
        super.onRecycle()
    }
}
