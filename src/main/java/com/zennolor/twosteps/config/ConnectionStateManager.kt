/*
 * Watches whether the app can reach its backend and reports lost connections. Event-bus connection
 * events are re-sent through shared observables, and resume events from activities, fragments and
 * dialog fragments keep the current screen name. Each Scruffy connection state is stored with
 * host-resolution details in a short rolling list. subscribeOnPingCheck runs one shared app ping,
 * and a failed ping opens the no-connection screen. sendError sends install, network, IP and
 * recent-state details to AppCenter Crashes. updateActivity moves the connectivity receiver
 * between activities, and onDestroy releases the bus registration and subscriptions.
 */
package com.zennolor.twosteps.config

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.annotation.IntDef
import androidx.lifecycle.LifecycleOwner
import com.creative.ipfyandroid.Ipfy
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.crashes.Crashes
import com.calredor.scruffy.ScruffyManager
import com.zennolor.twosteps.App
import com.zennolor.twosteps.api.IApi
import com.zennolor.twosteps.lifecycle.activity.ActivityLifeCycleData
import com.zennolor.twosteps.lifecycle.activity.RunningStateManager
import com.zennolor.twosteps.lifecycle.fragment.FragmentLifeCycleData
import com.zennolor.twosteps.lifecycle.fragmentDialog.FragmentDialogLifeCycleData
import com.zennolor.twosteps.ui.noConnection.ApplicationConnected
import com.zennolor.twosteps.ui.noConnection.CurrentConnectionType
import com.zennolor.twosteps.ui.noConnection.NetworkChangeReceiver
import com.zennolor.twosteps.ui.noConnection.NoConnectionSettings
import com.zennolor.twosteps.utils.debug.Logger
import com.zennolor.twosteps.utils.extensions.ApiLinks
import com.zennolor.twosteps.utils.extensions.connectBus
import com.zennolor.twosteps.utils.extensions.disconnectBus
import com.zennolor.twosteps.utils.extensions.getConnectionType
import com.zennolor.twosteps.utils.extensions.getCurrentLocale
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.isNotEmpty
import com.zennolor.twosteps.utils.extensions.printConnectionType
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.sublistFromEnd
import io.reactivex.Emitter
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import java.net.InetAddress
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.floor
import kotlin.math.roundToInt
import org.greenrobot.eventbus.Subscribe
import com.calredor.scruffy.ConnectionState as ScruffyConnectionState

class ConnectionStateManager(mRunningStateManager: RunningStateManager, private val mApi: IApi, private val mScruffyManager: ScruffyManager, private val mContext: Context) : ILongLifeInstance {
    /**
     * Lazy, so the app component is first read on the first failed ping, the only place this is
     * used.
     */
    private val mNavigator by lazy {
        App.appComponent.navigatorObservable()
    }
    /**
     * Holds the synthetic name of whichever activity, fragment or dialog fragment resumed last,
     * and it is handed to the no-connection screen.
     */
    private var mCurrentScreenName: String? = null
    /**
     * Disposed before each new failed ping subscribes to the navigator again, so repeated failures
     * keep at most one such subscription.
     */
    private var mShowNoConnectionDisposable: Disposable? = null
    private var mStateObservable: Observable<ConnectionState>? = null

    private val mNetworkChangeReceiver by lazy {
        NetworkChangeReceiver()
    }

    private val mIntentFilter by lazy {
        IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
    }

    /**
     * Set only when the first subscriber reaches the shared observable below; while it is null,
     * ApplicationConnected events are dropped.
     */
    private var mSuccessConnectionEmitter: Emitter<ConnectionState>? = null
    private val mSuccessConnectionObservable: Observable<ConnectionState> = Observable.create<ConnectionState> { mSuccessConnectionEmitter = it }.share()

    private var mActivity: Activity? = null
    private var mActivityStateEmitter: ObservableEmitter<Boolean>? = null

    private var mScreenNameDisposable: Disposable
    private var mObtainScruffyStateDisposable: Disposable
    /**
     * Each entry holds a Scruffy state, the addresses resolved for its request host, and either
     * the resolution error text or per-address reachability text.
     */
    private val mScruffyStatesList = ArrayList<Triple<ScruffyConnectionState, Array<InetAddress>, String?>>()


    private val mActivityStateObservable: Observable<Boolean> = Observable.create<Boolean> { mActivityStateEmitter = it }.share()
    /**
     * Captured the same way as the emitter above, so CurrentConnectionType events arriving before
     * any subscriber are lost.
     */
    private var mConnectivityEmitter: ObservableEmitter<Int>? = null
    private val mConnectivityObservable: Observable<Int> = Observable.create<Int> { mConnectivityEmitter = it }.share()


    /**
     * Both IP fields are written by the Ipfy observer in init and read only by sendError.
     */
    private var currentIpAddress: String? = null
    private var lastStoredIpAddress: String? = null

    init {
        // Registers this instance for the @Subscribe handlers below; onDestroy undoes it.
        connectBus(this)
        Ipfy.init(mContext)
        // observeForever takes no lifecycle owner, so the two IP fields follow every update Ipfy
        // publishes.
        Ipfy.getInstance().publicIpObserver.observeForever {
            currentIpAddress = it.currentIpAddress
            lastStoredIpAddress = it.lastStoredIpAddress
        }
        // The three resume streams are merged, so whichever screen resumed most recently
        // overwrites the name.
        mScreenNameDisposable = shortSubscription(
                Observable.merge(
                    mRunningStateManager.activityLifecycleObservable.filter { it.state == ActivityLifeCycleData.RESUMED }.map { it.syntheticName },
                    mRunningStateManager.fragmentLifecycleObservable.filter { it.state == FragmentLifeCycleData.RESUME }.map { it.syntheticName },
                    mRunningStateManager.fragmentDialogLifecycleObservable.filter { it.state == FragmentDialogLifeCycleData.RESUME }.map { it.syntheticName }
                ), { mCurrentScreenName = it })

        mObtainScruffyStateDisposable = shortSubscription(mScruffyManager.obtainScruffyStateObservable(), { state ->
            var res: Array<InetAddress> = emptyArray()
            var errorMessage: String? = null
            try {
                // On a lookup failure res stays empty and the exception message is kept as the
                // error text.
                res = InetAddress.getAllByName(state.request?.url?.host)
            } catch (e: Throwable) {
                errorMessage = e.message
            }
            // resolved addresses replace the error text with their reachability details
            res.takeIf { it.isNotEmpty() }?.let {
                // isReachable waits up to 500 ms per address on the subscription's thread, so a
                // host with three addresses can take 1.5 s here.
                errorMessage = (it.map { "host=${it.hostName}, adress=${it.hostAddress}, isReachable=${it.isReachable(500)}, isReachableTimeout=500" }.joinToString(" ;"))
            }
            // Only the newest states are kept in this list; sendError reads no more than these.
            mScruffyStatesList.add(Triple(state, res, errorMessage))
            // The eleventh insert drops the oldest entry, keeping the list at 10.
            if (mScruffyStatesList.size > 10) mScruffyStatesList.removeAt(0)
        })
    }


    /**
     * Each subscription starts one ping and emits one result, CONNECTED on success or DISCONNECTED
     * on error, without ever completing.
     */
    private fun getPingObservable(lifecycleOwner: LifecycleOwner? = null, url: String = defaultPingUrl): Observable<ConnectionState> {
        return Observable.create<ConnectionState> { emitter ->
            Logger.debug("$TAG:: ping")

            shortSubscription(mApi.callAppPing(), {
                val result = ConnectionState.CONNECTED
                Logger.debug("$TAG:: ping result $result")
                emitter.onNext(result)
            }, {
                val result = ConnectionState.DISCONNECTED
                Logger.debug("$TAG:: ping result $result")
                emitter.onNext(result)

                // Only the failure branch shows the no-connection screen, tagged with the last
                // resumed screen name.
                mShowNoConnectionDisposable.safeDispose()
                mShowNoConnectionDisposable = shortSubscription(mNavigator, {
                    it.showNoConnection(NoConnectionSettings(mCurrentScreenName))
                })
            })
        }
    }

    /**
     * Reports a NO CONNECTION error to AppCenter Crashes; each AppCenter.getInstallId().get()
     * waits on AppCenter's install-id future.
     */
    fun sendError() {
        val throwable = Throwable("NO CONNECTION. Error Code: " + AppCenter.getInstallId().get().mostSignificantBits)
        val extraInfo = mapOf(
            "installId" to AppCenter.getInstallId().get().toString(),
            "mostSignificantBits" to AppCenter.getInstallId().get().mostSignificantBits.toString(),
            "connectionType" to printConnectionType(getConnectionType(mContext)),
            "time" to SimpleDateFormat("dd.MM.yyyy HH:mm:ss", getCurrentLocale()).format(Calendar.getInstance().time),
            "currentIpAddress" to currentIpAddress,
            "lastStoredIpAddress" to lastStoredIpAddress
        )
        val max = 20
        val statesInfo = ArrayList<Pair<String, String?>>()
        // With max at 20 and statesInfo still empty, this takes floor(20 / 2) = 10 of the newest
        // states. Each state adds two entries below, so the report gets at most 20 extra keys.
        val lastStates = mScruffyStatesList.sublistFromEnd(floor((max - statesInfo.size) / 2f).roundToInt())
        // Walking the list in reverse adds the last state first, but the index counts down from
        // size - 1, so each key number still matches the state's position in lastStates.
        var index = lastStates.size - 1
        lastStates.reversed().forEach {
            statesInfo.add("inet_connect_$index" to it.third)
            // requestTime is received minus sent milliseconds, e.g. sent at 1000 and received at
            // 1250 gives 250, and it is 0 when there is no response.
            statesInfo.add("connect_$index" to ("url=${it.first.request?.url}, requestTime=${(it.first.response?.let { it.receivedResponseAtMillis - it.sentRequestAtMillis } ?: 0L)}, " +
                    "result=${it.first.state}, code=${it.first.response?.code}, message=${it.first.response?.message}"))
            index--
        }

        // Adding the pair list to the map builds one map with the fixed keys and the per-state
        // keys.
        Crashes.trackError(throwable, extraInfo + statesInfo, null)
    }

    /**
     * Emits the type from CurrentConnectionType events, but only while something is subscribed.
     */
    fun subscribeOnConnectivityState(): Observable<Int> {
        return mConnectivityObservable
    }

    fun subscribeOnPingCheck(lifecycleOwner: LifecycleOwner? = null, url: String = defaultPingUrl): Observable<ConnectionState> {
        if (mStateObservable == null) {
            // One ping is shared by every caller while it is in flight; a caller that took it then
            // but subscribes after the result (sendRequestSafety subscribes on the io thread) gets
            // that result. The field is cleared on the first result or error, so the next call
            // starts a fresh ping instead of replaying a finished one.
            mStateObservable = getPingObservable(lifecycleOwner, url).replay(1).refCount().doOnNext {
                mStateObservable = null
            }.doOnError {
                mStateObservable = null
            }
        }
        return mStateObservable!!
    }

    /**
     * The result of ApplicationConnected events from the bus is re-emitted here.
     */
    fun getSuccessConnectionObservable() = mSuccessConnectionObservable

    @Subscribe
    fun onConnectionEvent(connection: ApplicationConnected) {
        // A null emitter, meaning no current subscriber, silently drops the event.
        mSuccessConnectionEmitter?.onNext(connection.state)
    }

    @Subscribe
    fun onConnectionEvent(connection: CurrentConnectionType) {
        mConnectivityEmitter?.onNext(connection.type)
    }

    fun updateActivity(activity: Activity?) {
        // The receiver is unregistered from the previously held activity before it is
        // registered on the new one and the reference is replaced.
        mActivity?.unregisterReceiver(mNetworkChangeReceiver)
        // A null activity only unregisters, leaving no receiver registered.
        activity?.registerReceiver(mNetworkChangeReceiver, mIntentFilter)
        mActivity = activity
        // Emits true when an activity is held and false when it was cleared.
        mActivityStateEmitter?.onNext(activity != null)
    }

    override fun onDestroy() {
        super.onDestroy()
        disconnectBus(this)
        // The ping subscriptions started in getPingObservable are not in this list, so they stay
        // alive until their own calls finish.
        listOf(mShowNoConnectionDisposable, mScreenNameDisposable, mObtainScruffyStateDisposable).safeDispose()
    }

    private val defaultPingUrl get() = getDb().boxFor(ApiLinks::class.java).all.lastOrNull()?.scruffyLinks?.firstOrNull()?.replace("wss", "https") ?: "https://api.example"

    companion object {
        const val TAG = "ConnectionStateManager"

        /**
         * Integer connection kinds, restricted by the ConnectionType IntDef below.
         */
        const val CONNECTION_NONE = 0
        const val CONNECTION_MOBILE = 1
        const val CONNECTION_WIFI = 2
        const val CONNECTION_VPN = 3

        @Retention(AnnotationRetention.RUNTIME)
        @Target(AnnotationTarget.TYPE, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
        @IntDef(CONNECTION_NONE, CONNECTION_WIFI, CONNECTION_MOBILE, CONNECTION_VPN)

        annotation class ConnectionType

        /**
         * Only CONNECTED and DISCONNECTED are emitted by the ping in this class.
         */
        enum class ConnectionState {
            CONNECTED, SLOW, DISCONNECTED
        }
    }
}
