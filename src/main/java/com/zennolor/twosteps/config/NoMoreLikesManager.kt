/*
 * Counts sent likes and skipped search cards to decide whether a dialog applies. onUiStart
 * subscribes to both event streams once the API arrives and adds 1 per event. isDialogApplicable
 * compares that count with the user's stored limit and needs a stored own profile without a photo.
 * A skip while the check passes restarts the count, and onDestroy disposes the subscription.
 */
package com.zennolor.twosteps.config

import com.zennolor.twosteps.App
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.lifecycle.activity.RunningStateManager
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.isNoPhoto
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import kotlin.properties.Delegates

class NoMoreLikesManager(private val mRunningStatisticsManager: RunningStateManager) : ILongLifeInstance {

    private val mApi by lazy { App.appComponent.apiObservable() }

    /**
     * Starts at 1, so with a limit of 3 two events bring the count to 3.
     */
    private var mCardsCount by Delegates.observable(1) { _, _, _ -> }

    private var mLikesDisposable: Disposable? = null

    override fun onStart() {
        super.onStart()
    }

    override fun onAppFinished() {
        super.onAppFinished()
    }

    override fun onUiStart() {
        super.onUiStart()
        mLikesDisposable = mApi.flatMap {
            Observable.merge(
                    it.observeLikeSend().map { UPDATE_TYPE_ADD },
                    it.observeSearchSkip().map { UPDATE_TYPE_ADD }.doOnNext {
                        // doOnNext runs before the subscriber's += 1, so a reset ends at 1, not 0.
                        if (isDialogApplicable()) {
                            mCardsCount = 0
                        }
                    }
            )
        }.shortSubscription {
            mCardsCount += it
        }
    }

    fun isDialogApplicable(): Boolean {
        // Returns false when there is no user id, the id is 0 or below, or no options are stored.
        val options = getCurrentUserId()?.let { userId ->
            getDb().takeIf { userId > 0L }?.boxFor(UserOptions::class.java)?.get(userId)
        } ?: return false
        val limit = options.likeLimitationWithoutPhotoCount
        // A limit below 1 turns the check off.
        if (!(1 <= limit && limit <= mCardsCount)) {
            return false
        }
        val profile = getCurrentUserId()?.let { userId ->
            getDb().takeIf { userId > 0L }?.boxFor(OwnProfile::class.java)?.get(userId)
        }
        // A missing profile also gives false.
        return profile != null && profile.isNoPhoto
    }

    override fun onDestroy() {
        super.onDestroy()
        mLikesDisposable.safeDispose()
    }

    companion object {
        private const val UPDATE_TYPE_ADD = 1
    }

}
