/*
 * Sends the install referrer details to the server once per install, starting from the
 * constructor. A lazily built referrer client reports its connection state through callbacks that
 * push codes into a single Rx stream. One chain connects, waits on that stream with delayed
 * retries, reads the referrer details, closes the connection, sends them through the Api and
 * stores a sent flag. On later constructions the stored flag skips the whole flow, and onDestroy
 * disposes the chain.
 */
package com.zennolor.twosteps.config

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import com.android.installreferrer.api.InstallReferrerStateListener
import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.utils.debug.Logger
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.authorizedEmmitsOnly
import com.zennolor.twosteps.utils.extensions.execute
import com.zennolor.twosteps.utils.extensions.first
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.rx.RetryWithDelay
import com.zennolor.twosteps.utils.toJson
import io.reactivex.Emitter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class InstallReferrerManager(
        private val mContext: Context,
        private val mApi: Api,
): ILongLifeInstance, InstallReferrerStateListener {

    /**
     * Built on first use, which is the connect call in init when nothing was sent yet.
     */
    private val mReferrerClient: InstallReferrerClient by lazy { InstallReferrerClient.newBuilder(mContext).build() }

    /**
     * Set only when the state observable is subscribed; before that it is null and the safe calls
     * below drop the codes.
     */
    private var mInstallReferrerStateEmitter: Emitter<Int>? = null
    private val mInstallReferrerStateObservable: Observable<Int> = Observable.create { mInstallReferrerStateEmitter = it }

    private var mInstallReferrerStateDisposable: Disposable? = null

    /**
     * Feeds the library's setup code into the state stream, where an OK code counts as success for
     * the retry operator.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        Logger.debug("$TAG installReferrer setup finished with responseCode=${responseCode.associateInstallReferrerCodeWithMessage()}")
        mInstallReferrerStateEmitter?.onNext(responseCode)
    }

    /**
     * Closes the client first, then reports the class's own disconnect code rather than a library
     * code.
     */
    override fun onInstallReferrerServiceDisconnected() {
        Logger.debug("$TAG installReferrer service disconnected")
        disconnect()
        mInstallReferrerStateEmitter?.onNext(SERVICE_DISCONNECTED)
    }

    /**
     * Disposing the chain stops any pending retry, read or upload.
     */
    override fun onDestroy() {
        super<ILongLifeInstance>.onDestroy()

        mInstallReferrerStateDisposable.safeDispose()
    }

    /**
     * The connection starts at call time, before the caller subscribes; the returned stream
     * carries the resulting state codes.
     */
    private fun connect(): Observable<Int> {
        val source = mInstallReferrerStateObservable

        mReferrerClient.startConnection(this)

        return source
    }

    private fun disconnect() {
        mReferrerClient.endConnection()
    }

    /**
     * Names a state code for the logs only; unknown values fall through to a message holding the
     * raw number.
     */
    private fun Int.associateInstallReferrerCodeWithMessage() = when (this) {
        InstallReferrerResponse.OK -> "OK"
        InstallReferrerResponse.SERVICE_DISCONNECTED -> "SERVICE_DISCONNECTED"
        InstallReferrerResponse.SERVICE_UNAVAILABLE -> "SERVICE_UNAVAILABLE"
        InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> "FEATURE_NOT_SUPPORTED"
        InstallReferrerResponse.DEVELOPER_ERROR -> "DEVELOPER_ERROR"
        InstallReferrerResponse.PERMISSION_ERROR -> "PERMISSION_ERROR"
        // The class's own disconnect code from the companion object.
        SERVICE_DISCONNECTED -> "SERVICE_DISCONNECTED"

        else -> "undefined response with code $this"
    }

    init {
        // Only the last stored row counts; with no rows settings is null, so isSent is false and
        // the upload starts.
        val settings = getDb().boxFor(InstallReferrerSettings::class.java).getAll().lastOrNull()
        val isSent = settings?.isSent == true

        if (isSent) {
            Logger.debug("$TAG installReferrer data was sent earlier")
        } else {
            Logger.debug("$TAG start")

            // RxJava retry() below resubscribes on any error with no limit, so failures in
            // reading, authorization or the request all loop back.
            mInstallReferrerStateDisposable = connect()
                    .lift(
                            RetryWithDelay(
                                    mInstallReferrerStateObservable.map { it == InstallReferrerClient.InstallReferrerResponse.OK }.doOnNext {
                                        Logger.debug("$TAG catch success status. Try to go further")
                                    },
                                    mInstallReferrerStateObservable.map { it == SERVICE_DISCONNECTED }.doOnNext {
                                        // Closes the client each time the stream reports the own
                                        // disconnect code.
                                        disconnect()
                                        Logger.debug("$TAG catch service disconnected. We will try to connect after delay")
                                    },
                                    arrayOf(15, 30, 45, 60),
                                    TimeUnit.SECONDS,
                                    1,
                                    -1)
                    )
                    .map {
                        // Reading the details needs a live connection; a failure here becomes an
                        // error that is logged and then retried.
                        val referrerData = mReferrerClient.installReferrer

                        Logger.debug("$TAG installReferrer data: ${referrerData.toJson()}")

                        referrerData
                    }
                    .doOnNext {
                        // The connection is closed as soon as the details are read, before the
                        // chain waits to send them.
                        disconnect()
                    }
                    .authorizedEmmitsOnly()
                    .first()
                    .flatMap {
                        Logger.debug("$TAG send referrer data to server")
                        mApi.callInstallReferrerRequest(it)
                    }
                    .doOnNext {
                        // Written only after the request emits, so a failed send leaves no flag
                        // and the next construction tries again.
                        val settings = InstallReferrerSettings(isSent = true)
                        getDb().boxFor(InstallReferrerSettings::class.java).put(settings)
                    }
                    .doOnError {
                        // Only logs; recovery is left to the retry that follows.
                        Logger.error("$TAG error message:${it.message}")
                    }
                    .retry()
                    .applySchedulers()
                    .execute()
        }

    }

    companion object {
        const val TAG = "InstallReferrerManager"

        // Own state code pushed to the state stream when the referrer service disconnects
        const val SERVICE_DISCONNECTED = 404
        const val SERVICE_STATE_UNDEFINED = -1
    }

}
