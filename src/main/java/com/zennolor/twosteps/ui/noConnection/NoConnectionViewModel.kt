/*
 * Drives the no-connection screen. On construction it records a screen statistic and subscribes to
 * two triggers, the scruffy manager reaching CONNECT and a change to a nonzero connectivity type,
 * and each trigger starts a ping. The refresh button starts the same ping. A CONNECTED ping result
 * dispatches ApplicationConnected and finishes the activity. Every subscription is kept in a field
 * so onRecycle can dispose them together.
 */
package com.zennolor.twosteps.ui.noConnection

import com.microsoft.appcenter.AppCenter
import com.calredor.processor.GeneratedNoConnectionStatistics
import com.calredor.scruffy.ScruffyManager
import com.calredor.scruffy.ScruffyState
import com.zennolor.twosteps.App
import com.zennolor.twosteps.config.ConnectionStateManager
import com.zennolor.twosteps.utils.activity.IActivityFinisher
import com.zennolor.twosteps.utils.debug.Logger
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.printConnectionType
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class NoConnectionViewModel(
    private val mSettings: NoConnectionSettings,
    private val mFinisher: IActivityFinisher?,
    private val mScreenName: String
) : BaseViewModel() {

    private val mConnectionStateManager: ConnectionStateManager by lazy {
        App.appComponent.lifelongInstance().connectionStateManager
    }
    private val mScruffyState: Observable<ScruffyManager> by lazy {
        App.appComponent.scruffyManagerObservable()
    }

    private var mScruffyStateDisposable: Disposable? = null
    private var mConnectivityDisposable: Disposable? = null
    private var mRefreshDisposable: Disposable? = null

    /**
     * get() waits on App Center's install ID future, and the UUID's upper 64 bits become a signed
     * Long, so the displayed code can be negative.
     */
    private val mostSignificantBits: Long = AppCenter.getInstallId().get().mostSignificantBits
    val qrCode: String = mostSignificantBits.toString()
    val info: String = "Error code: $mostSignificantBits"

    init {
        Logger.debug("ConnectionStateManager:: show NoConnection screen")
        GeneratedNoConnectionStatistics.sendNoConnectionScreen(mSettings.from, mScreenName)

        // distinctUntilChanged comes before the filter, so a repeated CONNECT emission is ignored,
        // but a CONNECT after any other state pings again.
        mScruffyStateDisposable = mScruffyState
            .flatMap { it.obtainScruffyStateObservable() }
            .map { it.state }
            .distinctUntilChanged()
            .filter { it == ScruffyState.CONNECT }
            .shortSubscription({
                Logger.debug("ConnectionStateManager:: scruffy connected. Ping")
                checkConnection()
            })

        mConnectivityDisposable = mConnectionStateManager.subscribeOnConnectivityState()
            .distinctUntilChanged()
            .shortSubscription({
                Logger.debug("ConnectionStateManager:: connection type changed = ${it.printConnectionType()}")
                // A type of 0 never pings; any other new type does.
                if (it != 0) {
                    Logger.debug("ConnectionStateManager:: connection type = ${it.printConnectionType()}. Ping")
                    checkConnection()
                }
            })
    }

    fun onRefreshClick() {
        GeneratedNoConnectionStatistics.sendRefreshClick(mSettings.from, mScreenName)
        checkConnection()
    }

    private fun checkConnection() {
        // Disposing the previous ping first leaves this field holding a single ping subscription,
        // so rapid triggers don't stack results or finish the screen twice.
        mRefreshDisposable.safeDispose()
        mRefreshDisposable = mConnectionStateManager.subscribeOnPingCheck()
            .shortSubscription({
                Logger.debug("ConnectionStateManager:: ping result from NoConnection screen = $it")
                // Non-CONNECTED results are only logged, and the screen stays open until another
                // trigger. If mFinisher is null, the event is still dispatched but nothing closes
                // the screen.
                if (it == ConnectionStateManager.Companion.ConnectionState.CONNECTED) {
                    Logger.debug("ConnectionStateManager:: ping result from NoConnection success. Close")
                    dispatch(ApplicationConnected(it))
                    mFinisher?.finish()
                }
            })
    }

    override fun onRecycle() {
        super.onRecycle()
        // Includes the in-flight ping subscription alongside both trigger subscriptions.
        listOf(
            mScruffyStateDisposable,
            mConnectivityDisposable,
            mRefreshDisposable
        ).safeDispose()
    }
}
