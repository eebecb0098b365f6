/*
 * Reports ad and startup events to App Center Analytics and keeps the per-session state those
 * events carry. Streams from RunningStateManager drive two things: a five-minute background timer
 * that resets the interstitial counters, and a screen-name field fed by resumed activities and
 * fragments. AdsManager's interstitial stream triggers the shown events. Each public send method
 * builds an event name, sometimes with a property map, logs it through print and hands it to
 * trackEvent. All subscriptions are created in the constructor and held in one
 * CompositeDisposable.
 */
package com.zennolor.twosteps.config

import com.microsoft.appcenter.analytics.Analytics
import com.zennolor.twosteps.ads.AdsManager
import com.zennolor.twosteps.ads.AdsManager.Companion.AdsType
import com.zennolor.twosteps.lifecycle.activity.ActivityLifeCycleData
import com.zennolor.twosteps.lifecycle.activity.RunningStateManager
import com.zennolor.twosteps.lifecycle.fragment.FragmentLifeCycleData
import com.zennolor.twosteps.utils.debug.Logger
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.backgroundObservable
import com.zennolor.twosteps.utils.extensions.foregroundObservable
import com.zennolor.twosteps.utils.extensions.getAdsType
import com.zennolor.twosteps.utils.extensions.isInterstitialShown
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.toLowerCase

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.HashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

import kotlin.text.replace

class AppCenterAnalytics(mRunningStateManager: RunningStateManager, mAdsManager: AdsManager) : ILongLifeInstance {
    private val mCompositeDisposable = CompositeDisposable()
    private var mTimerDisposable: Disposable? = null
    /**
     * Numbers the shown-interstitial events and is incremented for each one the ads stream reports
     * as shown; both counters return to zero only when the background timer fires.
     */
    private val mInterstitialClosedCounter = AtomicInteger(0)
    private val mInterstitialRequestedCounter = AtomicInteger(0)
    /**
     * Start of the current session in epoch milliseconds and the source of the time property; it
     * is reset on a foreground event when no background timer is pending.
     */
    private val mSessionStart = AtomicLong(System.currentTimeMillis())
    private val mAppStartTime = System.currentTimeMillis()
    /**
     * Holds the last resumed activity or fragment name, stays UNDEFINED until the first resume,
     * and is sent as the screen property.
     */
    private var mScreenName = "UNDEFINED"

    init {
        //стоп/старт таймера
        mCompositeDisposable.add(mRunningStateManager.runningStateObservable.backgroundObservable().shortSubscription {
            // Going to the background arms the timer; returning within five minutes stops it
            // before it fires, so the counters and the session start carry over.
            startTimer()
        })
        mCompositeDisposable.add(mRunningStateManager.runningStateObservable.foregroundObservable().shortSubscription {
            // A null or disposed timer means there was no background period yet or the previous
            // timer already ended, so a new session starts now; the check runs before stopTimer so
            // it sees the state left by the background period.
            if (mTimerDisposable?.isDisposed == true || mTimerDisposable == null) mSessionStart.set(System.currentTimeMillis())
            stopTimer()
        })
        //межтитиальные
        mCompositeDisposable.add(mAdsManager.getInterstitialObservable()
                .filter { it.isInterstitialShown() }
                .applySchedulers()
                .shortSubscription {
                    // Example: the third shown event of ad type X gives x_intersitital_show_3,
                    // tagged with the current screen name.
                    sendInterstitialShown(mInterstitialClosedCounter.incrementAndGet(), it.getAdsType())
                })
        //текущее окно
        mCompositeDisposable.add(Observable.merge(mRunningStateManager.activityLifecycleObservable
                .filter { mLifeCycleData -> mLifeCycleData.state == ActivityLifeCycleData.RESUMED }
                .map { data -> data.activityName }, mRunningStateManager.fragmentLifecycleObservable
                .filter { mLifeCycleData -> mLifeCycleData.state == FragmentLifeCycleData.RESUME }
                .map { data -> data.fragmentName })
                .applySchedulers()
                .shortSubscription {
                    // Whichever resume arrives last wins, so a fragment resumed after its activity
                    // replaces the activity's name until the next resume.
                    mScreenName = it
                })
    }

    override fun onStart() {}

    private fun stopTimer() {
        mTimerDisposable.safeDispose()
    }

    private fun startTimer() {
        // Disposing any earlier timer first keeps only one pending reset, so repeated background
        // events restart the five-minute wait instead of stacking.
        stopTimer()
        mTimerDisposable = Observable.timer(SESSION_DELAY, SESSION_DELAY_TIME_UNIT).shortSubscription {
            // Runs only after five uninterrupted minutes in the background, so numbering starts
            // from 1 again.
            mInterstitialClosedCounter.set(0)
            mInterstitialRequestedCounter.set(0)
        }
    }

    private fun sendInterstitialShown(count: Int, @AdsType adType: String) = print(
            String.format(INTERSTITIAL_SHOWN, adType.toLowerCase(), count),
            getScreenNameProperties(mScreenName)
    ).trackEvent()

    /**
     * The counter is incremented before formatting, so the first request after a reset is numbered
     * 1; the time property is whole seconds since the session start.
     */
    fun sendInterstitialRequested(@AdsType adType: String) = print(
            String.format(INTERSTITIAL_REQUESTED, adType.toLowerCase(), mInterstitialRequestedCounter.incrementAndGet()),
            getTimeProperties()
    ).trackEvent()

    fun sendBranchSuccess(timeout: Long) = print(
            String.format(BRANCH_SUCCESS, timeout)
    ).trackEvent()

    fun sendBranchFailed(timeout: Long) = print(
            String.format(BRANCH_FAILED, timeout)
    ).trackEvent()

    /**
     * Example: "Some Partner" becomes some_partner and is sent as the apn property under the fixed
     * event name; if the lower-casing extension yields null, nothing is tracked and null is
     * returned.
     */
    fun sendBranchAdvertisingPartnerName(name: String) = name.toLowerCase()?.replace(" ", "_")?.let {
        print(
                BRANCH_ADVERTISING_PARTNER_NAME,
                getBranchAdvertisingPartnerNameProperties(it)
        )
                .trackEvent()
    }

    fun sendBranchStat(isSuccess: Boolean, timeout: Long) = if (isSuccess) sendBranchSuccess(timeout) else sendBranchFailed(timeout)

    fun sendAppOptionsOnSplashScreenSuccess(timeout: Long) = print(
            String.format(APP_OPTIONS_SUCCESS, timeout)
    ).trackEvent()

    fun sendAppOptionsOnSplashScreenFailed(timeout: Long) = print(
            String.format(APP_OPTIONS_FAILED, timeout)
    ).trackEvent()

    fun sendAppOptionsStat(isSuccess: Boolean, timeout: Long) = if (isSuccess) sendAppOptionsOnSplashScreenSuccess(timeout) else sendAppOptionsOnSplashScreenFailed(timeout)
    /**
     * Elapsed time is rounded up to whole seconds: 2300 ms gives ceil(2.3) = 3, so the event is
     * app_options_timeout_3.
     */
    fun sendAppOptionsTimeout() = print(
            String.format(APP_OPTIONS_TIMEOUT, Math.ceil(getTimeAfterAppStart() / 1000.0).toLong())
    ).trackEvent()

    /**
     * Logs the event and returns it paired with its properties so the call site can chain
     * trackEvent.
     */
    private fun print(event: String, properties: HashMap<String, String>) = Pair(event, properties).also { Logger.debug("$TAG event: ${it.first} properties: ${it.second}") }

    private fun Pair<String, HashMap<String, String>>.trackEvent() = Analytics.trackEvent(first, second)

    @Suppress("SameParameterValue")
    private fun print(event: String) = event.also { Logger.debug("$TAG event: $it") }

    private fun String.trackEvent() = Analytics.trackEvent(this)

    /**
     * Truncates to whole seconds: 90500 ms elapsed gives 90.
     */
    private fun getTimeFromSessionStart(): Long = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - mSessionStart.get())

    private fun getTimeProperties(): HashMap<String, String> = HashMap<String, String>().addTimeProperties()

    private fun HashMap<String, String>.addTimeProperties(): HashMap<String, String> = this.also { it["time"] = "${getTimeFromSessionStart()}" }

    private fun getScreenNameProperties(screenName: String): HashMap<String, String> = HashMap<String, String>().addScreenNameProperties(screenName)

    private fun HashMap<String, String>.addScreenNameProperties(screenName: String): HashMap<String, String> = this.also { it["screen"] = screenName }

    private fun getBranchAdvertisingPartnerNameProperties(apn: String): HashMap<String, String> = HashMap<String, String>().addBranchAdvertisingPartnerName(apn)

    private fun HashMap<String, String>.addBranchAdvertisingPartnerName(apn: String): HashMap<String, String> = this.also { it["apn"] = apn }

    /**
     * Measured from the construction of this object; TimeUnit.convert truncates, so 1999 ms in
     * SECONDS is 1.
     */
    fun getTimeAfterAppStart(timeUnit: TimeUnit = TimeUnit.MILLISECONDS) = timeUnit.convert(System.currentTimeMillis() - mAppStartTime, TimeUnit.MILLISECONDS)

    companion object {
        const val TAG = "AppCenterAnalytics"
        const val INTERSTITIAL_SHOWN = "%s_intersitital_show_%d"
        const val INTERSTITIAL_REQUESTED = "%s_intersitital_request_%d"
        const val BRANCH_SUCCESS = "branch_callback_success_%d"
        const val BRANCH_FAILED = "branch_callback_failed_%d"
        const val BRANCH_ADVERTISING_PARTNER_NAME = "branch_apn"
        const val APP_OPTIONS_SUCCESS = "app_options_success_%d"
        const val APP_OPTIONS_FAILED = "app_options_failed_%d"
        const val APP_OPTIONS_TIMEOUT = "app_options_timeout_%d"
        const val SESSION_DELAY = 5L
        val SESSION_DELAY_TIME_UNIT: TimeUnit = TimeUnit.MINUTES
    }
}
