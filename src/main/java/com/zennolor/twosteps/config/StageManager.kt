/*
 * Tracks the connection state reported by the ScruffyManager and, while on a stage connection,
 * keeps the social app ids in the stored ApiLinks in step with the options the API returns.
 * onStart opens both subscriptions and onDestroy disposes them. The URL recorded by the first
 * stream decides, through isStage, whether the second stream writes anything.
 */
package com.zennolor.twosteps.config

import com.calredor.scruffy.ScruffyManager
import com.calredor.scruffy.ScruffyState
import com.zennolor.twosteps.App
import com.zennolor.twosteps.api.responses.AppGetOptionsResponse
import com.zennolor.twosteps.utils.extensions.ApiLinks
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.isStage
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import okhttp3.HttpUrl

class StageManager(private val mScruffyManager: ScruffyManager) : ILongLifeInstance {
    private var mScruffyStateDisposable: Disposable? = null
    /**
     * Starts at CLOSE and holds the last state from the Scruffy stream; isConnected returns it as
     * is, not as a boolean.
     */
    private var mConnectedState: ScruffyState = ScruffyState.CLOSE
    /**
     * Set only while the state is CONNECT; any other state sets it back to null.
     */
    private var mConnectionUrl: HttpUrl? = null
    private val mApi by lazy { App.appComponent.apiObservable() }
    private var mApiLinksDisposable: Disposable? = null
    private val mEmptyHttpUrl: HttpUrl = HttpUrl.Builder().scheme("https").host("empty.httpUrl").build()

    /**
     * Replays its latest value to each new subscriber, so early subscribers first get the
     * placeholder URL until a CONNECT state emits the request URL.
     */
    val observeConnectionUrl: BehaviorSubject<HttpUrl> = BehaviorSubject.createDefault(mEmptyHttpUrl).apply {
        share().filter { it != mEmptyHttpUrl }
    }

    override fun onAppFinished() {
        super.onAppFinished()
    }

    override fun onUiStart() {
        super.onUiStart()
    }

    override fun onStart() {
        mScruffyStateDisposable = mScruffyManager.obtainScruffyStateObservable()
                .shortSubscription { state ->
                    val response = state.response.takeIf { state.state == ScruffyState.CONNECT }
                    mConnectionUrl = response?.request?.url?.apply {
                        // Emitted before mConnectedState is assigned, so a subscriber calling
                        // isConnected here still sees the previous state.
                        observeConnectionUrl.onNext(this)
                    }
                    mConnectedState = state.state
                }

        // update ApiLinks for stage api changing
        mApiLinksDisposable = mApi.flatMap {
            // distinctUntilChanged passes socialApps on only when they differ from the last value,
            // and the stage check uses the URL held at that moment.
            it.observeAppGetOptionsRequest()
        }.map {
            (it as AppGetOptionsResponse).socialApps
        }
                .distinctUntilChanged()
                .filter { isStage() }
                .shortSubscription { socialApps ->
                    getDb().boxFor(ApiLinks::class.java).all.lastOrNull()?.let {
                        // Copies the last stored ApiLinks, keeping its links and replacing only
                        // the social app ids; with nothing stored, nothing is written.
                        val newValue = ApiLinks(
                                scruffyLinks = it.scruffyLinks,
                                httpsLink = it.httpsLink,
                                uploadPhotosLink = it.uploadPhotosLink,
                                statisticsUrl = it.statisticsUrl,
                                fbAppId = socialApps.fbId,
                                gpAppId = socialApps.gpAppId,
                                okAppId = socialApps.okId,
                                okPublicKey = socialApps.okKey,
                                vkAppId = socialApps.vkId)
                        getDb().boxFor(ApiLinks::class.java).put(newValue)
                    }
                }
    }

    override fun onDestroy() {
        listOf(mScruffyStateDisposable, mApiLinksDisposable)
                .safeDispose()
    }

    fun isConnected() = mConnectedState
    fun connectionUrl() = mConnectionUrl
    fun isStage() = mConnectionUrl.isStage
}
