/*
 * Queues requests to show the mutual popup and shows each one through the navigator, either right
 * away after an optional delay or only once UserProfileActivity reports it was destroyed. The show
 * methods push settings into an emitter captured by the create block. The pipeline built in
 * onUiStart subscribes to that observable. Until onUiStart has run, the emitter is null and
 * requests are silently dropped.
 */
package com.zennolor.twosteps.config

import com.zennolor.twosteps.App
import com.zennolor.twosteps.api.responses.IBaseUser
import com.zennolor.twosteps.lifecycle.activity.ActivityLifeCycleData
import com.zennolor.twosteps.lifecycle.activity.RunningStateManager
import com.zennolor.twosteps.ui.popups.mutual.MutualPopupParams
import com.zennolor.twosteps.utils.debug.Logger
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.combineRequestAndResponse
import com.zennolor.twosteps.utils.extensions.first
import com.zennolor.twosteps.utils.extensions.shortSubscription
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.concurrent.TimeUnit

class MutualPopupEventsManager(private val mRunningStateManger: RunningStateManager) : ILongLifeInstance
{
    private var mMutualShowEmitter: ObservableEmitter<MutualPopupSettings>? = null
    // The lambda runs on subscription, so the emitter is set only by the subscribe in onUiStart.
    private val mMutualShowObservable = Observable.create<MutualPopupSettings> { mMutualShowEmitter = it }
    private val mNavigator by lazy { App.appComponent.navigatorObservable() }

    override fun onUiStart()
    {
        mMutualShowObservable
                .doOnNext { Logger.debug("$TAG catch new request to show ${if (it.showImmediately) "immediately" else "with delay"} MutualPopup") }
                .flatMap {
                    // The delay applies only to immediate requests with a nonzero delay, e.g.
                    // showMutualPopupImmediately(user, 500) waits 500 ms.
                    if (it.showImmediately && it.delay != 0L) Observable.just(it).delay(it.delay, TimeUnit.MILLISECONDS)
                    else Observable.just(it)
                }
                .combineRequestAndResponse { mNavigator }
                .applySchedulers()
                .doOnNext {
                    // Immediate requests are shown here and then removed by the filter below, so
                    // only deferred ones wait for the destroy event.
                    if (it.second.showImmediately) {
                        Logger.debug("$TAG show popup now." + if (it.second.delay > 0) " After delay ${it.second.delay}ms" else "")
                        it.first.showMutualFragment(MutualPopupParams(user = it.second.user))
                    }
                }
                .filter { !it.second.showImmediately }
                .combineRequestAndResponse {
                    // DESTROYED is the destroyed activity state
                    mRunningStateManger.activityLifecycleObservable
                            .filter { it.activityName == "UserProfileActivity" && it.state == ActivityLifeCycleData.DESTROYED }
                            .first()
                            .doOnNext { Logger.debug("$TAG catch UserProfileActivity destroy action") }

                }
                .applySchedulers()
                .doOnNext { Logger.debug("try to show MutualPopup") }
                .shortSubscription {
                    // it.second is the earlier navigator and settings pair, so first is the
                    // navigator and second the settings.
                    it.second.first.showMutualFragment(MutualPopupParams(user = it.second.second.user))
                }
    }

    fun showMutualPopup(user: IBaseUser)
    {
        // Deferred request: shown after UserProfileActivity is destroyed.
        mMutualShowEmitter?.onNext(MutualPopupSettings(user))
    }

    fun showMutualPopupImmediately(user: IBaseUser, delay: Long = 0)
    {
        // Delay is in milliseconds, and 0 means show at once.
        mMutualShowEmitter?.onNext(MutualPopupSettings(user, true, delay))
    }

    companion object
    {
        private const val TAG = "MutualPopupEventsManager"
    }
}
