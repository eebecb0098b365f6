/*
 * Counts how often the current user closes a fullscreen interstitial, stores that count in
 * ObjectBox, and sends a Firebase event when a count listed in FULLSCREEN_VIEWS_EVENT_SETTINGS is
 * reached. onStart starts three streams. The first increments the stored record on each close, and
 * the second watches the user's record and reports each milestone count at most once. The third
 * sets logging levels for Scruffy and billing. The first two streams are linked only through the
 * database: each write by the first reaches the second through the ObjectBox subscription.
 * onDestroy disposes what onStart started.
 */
package com.zennolor.twosteps.config

import com.calredor.scruffy.ScruffyManager
import com.calredor.scruffy.data.LogConfiguration
import com.calredor.topface.billing.BillingManager
import com.zennolor.twosteps.App
import com.zennolor.twosteps.ads.AdsManager
import com.zennolor.twosteps.ads.FullscreenViewedInfo
import com.zennolor.twosteps.config.FirebaseAnalytics.Companion.FULLSCREEN_VIEWS_EVENT_SETTINGS
import com.zennolor.twosteps.ui.settings.editor.ForcedLogsSettings
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.combineRequestAndResponse
import com.zennolor.twosteps.utils.extensions.execute
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.getDbHandler
import com.zennolor.twosteps.utils.extensions.isInterstitialClosed
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import io.objectbox.kotlin.boxFor
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class EventsListener(
    private val mFirebaseAnalytics: FirebaseAnalytics,
    private val mAdsManager: AdsManager,
    private val mScruffyManager: ScruffyManager,
) : ILongLifeInstance {

    /**
     * These hold the handles from onStart so onDestroy can dispose them. They stay null until
     * onStart runs.
     */
    private var mFullscreenClosedDisposable: Disposable? = null
    private var mFullscreenClosedCountDisposable: Disposable? = null
    private var mForcedLogsDisposable: Disposable? = null
    /**
     * This is resolved from the app component on first use, which happens inside the forced-logs
     * stream.
     */
    private val mBillingManager: Observable<BillingManager> by lazy {
        App.appComponent.billingManagerObservable()
    }

    override fun onStart() {
        mFullscreenClosedDisposable = getFullscreenClosedObservable().execute()
        mFullscreenClosedCountDisposable = getFullscreenClosedCountObservable().execute()
        mForcedLogsDisposable = getForcedLogsObservable().execute()
    }

    private fun getFullscreenClosedObservable() = mAdsManager.getInterstitialObservable()
        .applySchedulers()
        .filter { it.isInterstitialClosed() }
        .doOnNext {
            val currentUserId = getCurrentUserId()
            // The stored record is read only for a positive user id. Otherwise counting starts
            // from a new FullscreenViewedInfo.
            val currentViews: FullscreenViewedInfo? = currentUserId
                ?.takeIf { it > 0 }
                ?.let { getDb()?.boxFor<FullscreenViewedInfo>()?.get(it) }
            val lastViews = currentViews ?: FullscreenViewedInfo()
            // A new object is built that carries only the incremented count, so a stored count of
            // 9 is written back as 10.
            val newViews = FullscreenViewedInfo(count = lastViews.count + 1)
            // The user id is read again. When it is null, nothing is written and this close is not
            // counted.
            val userId = getCurrentUserId()
            if (userId != null) {
                newViews.setNewId(userId)
                getDb().boxFor<FullscreenViewedInfo>().put(newViews)
            }
        }

    /**
     * switchMap drops the previous user's database subscription whenever subscribeUserId emits a
     * new id.
     */
    private fun getFullscreenClosedCountObservable() =
        subscribeUserId().switchMap { id: Long ->
            val observable = Observable.create<FullscreenViewedInfo> { emitter ->
                val handler = getDbHandler()
                // The ObjectBox subscription is made on the database handler's thread. It reads
                // the record for id again each time the box is notified. Null results, and results
                // that arrive after disposal, are skipped.
                handler.post {
                    val subscription = getDb().subscribe(FullscreenViewedInfo::class.java)
                        .transform { getDb().boxFor<FullscreenViewedInfo>().get(id) }
                        .observer {
                            if (it != null && emitter.isDisposed.not()) {
                                emitter.onNext(it)
                            }
                        }
                    // The ObjectBox subscription is cancelled when the Rx stream is disposed or
                    // replaced by switchMap.
                    emitter.setCancellable { subscription.cancel() }
                }
            }
            observable
        }.applySchedulers()
            .filter { it.id == getCurrentUserId() }
            .filter {
                // Only milestone counts that have not been reported pass. With only 10 in the map,
                // a record with count 10 and an empty sentList passes once.
                FULLSCREEN_VIEWS_EVENT_SETTINGS.keys.contains(it.count) &&
                        it.sentList.contains(it.count).not()
            }
            .doOnNext {
                val isEventSent = mFirebaseAnalytics
                    .sendFullscreenViewsEvent(FULLSCREEN_VIEWS_EVENT_SETTINGS[it.count])
                // sentList is changed and saved only after a sent event. The put notifies the
                // subscription again, and the sentList filter then stops the record that is
                // emitted again.
                if (isEventSent) {
                    it.sentList.add(it.count)
                    getCurrentUserId()?.let { userId ->
                        it.setNewId(userId)
                        getDb().boxFor<FullscreenViewedInfo>().put(it)
                    }
                }
            }

    private fun getForcedLogsObservable() = combineRequestAndResponse(
        Observable.just(ForcedLogsSettings())
    ) { mBillingManager }
        .doOnNext {
            // The Scruffy manager and it.first both get a LogConfiguration whose log level is the
            // lowest Int value.
            mScruffyManager.setLoggerConfiguration(
                LogConfiguration(logLevel = Int.MIN_VALUE)
            )
            it.first
                .setLogConfiguration(
                    com.calredor.topface.billing.LogConfiguration(logLevel = Int.MIN_VALUE)
                )
        }

    override fun onDestroy() {
        super.onDestroy()
        // The list may hold nulls when onStart never ran.
        safeDispose(
            listOf(
                mFullscreenClosedDisposable,
                mFullscreenClosedCountDisposable,
                mForcedLogsDisposable,
            )
        )
    }
}
