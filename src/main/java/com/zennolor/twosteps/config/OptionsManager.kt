package com.zennolor.twosteps.config

import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.lifecycle.activity.ActivityLifeCycleData
import com.zennolor.twosteps.lifecycle.activity.RunningStateManager
import com.zennolor.twosteps.utils.extensions.execute
import com.zennolor.twosteps.utils.extensions.first
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.sendRequestSafety
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserId

import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.atomic.AtomicBoolean

class OptionsManager(private val mApi: Api, mRunningStateManager: RunningStateManager) : ILongLifeInstance {

    private val mRequestSubscriptions = CompositeDisposable()

    // Set when the options must be reloaded on the next matching splash screen state
    private val isNeedUpdateOptions = AtomicBoolean(false)

    /**
     * Splash state DESTROYED, or an app finish, arms the flag. The next splash state STARTED clears it and
     * reloads the options. compareAndSet allows one reload per arming.
     */
    init {
        mRequestSubscriptions.add(mRunningStateManager.activityLifecycleObservable
                .filter { it.activityName == "SplashScreenActivity" && it.state == ActivityLifeCycleData.STARTED }
                .shortSubscription {
                    if (isNeedUpdateOptions.compareAndSet(true, false)) updateOptions()
                })

        mRequestSubscriptions.add(mRunningStateManager.activityLifecycleObservable
                .filter { it.activityName == "SplashScreenActivity" && it.state == ActivityLifeCycleData.DESTROYED }
                .shortSubscription { isNeedUpdateOptions.compareAndSet(false, true) })
    }

    override fun onStart() {}

    override fun onUiStart() {
        // On each user id, wait for the first own-profile response, retrying on any error, then
        // reload the options. The last response is kept, so one that came before the user id
        // counts too.
        val ownProfile = mApi.observeUserGetOwnProfile().retry().replay(1).apply { mRequestSubscriptions.add(connect()) }
        mRequestSubscriptions.add(subscribeUserId()
                .flatMap {
                    ownProfile.first()
                }.shortSubscription { updateOptions() })

        // Options are stored under the current user id. They are dropped when no user id is set.
        mRequestSubscriptions.add(mApi.observeUserGetAppOptions().shortSubscription { options ->
            getCurrentUserId()?.let { userId ->
                options.setNewId(userId)
                getDb().boxFor(UserOptions::class.java).put(options)
            }
        })
    }

    fun updateOptions() {
        // Every request adds a disposable to the composite. All of them are released only in
        // onDestroy.
        mRequestSubscriptions.add(sendRequestSafety {
            it.callUserGetAppOptions()
        }.execute())
    }

    override fun onDestroy() {
        super.onDestroy()
        mRequestSubscriptions.safeDispose()
    }

    override fun onAppFinished() {
        super.onAppFinished()
        isNeedUpdateOptions.compareAndSet(false, true)
    }

}
