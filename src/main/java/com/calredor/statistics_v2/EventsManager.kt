/*
 * Collects hits and emits them as lists whenever a flush signal fires. sendHit merges predefined
 * slices into each hit and pushes it into hitsObservable. That stream counts items and releases
 * the collected list on each ExpressDispatcher signal. Signals come from a repeating timer and
 * from reaching the buffer count. Hits are dropped while the open/close state is anything but
 * OPEN.
 */
package com.calredor.statistics_v2

import com.calredor.statistics_v2.data.EventsManagerConfiguration
import com.calredor.statistics_v2.data.Hit
import com.calredor.statistics_v2.data.OpenCloseData
import com.calredor.statistics_v2.data.Slices
import com.calredor.statistics_v2.extensions.applyBackgroundSchedulers
import com.calredor.statistics_v2.extensions.safeUnsubscribe
import com.calredor.statistics_v2.extensions.tryOnNext

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class EventsManager(eventsManagerConfiguration: EventsManagerConfiguration = EventsManagerConfiguration()) : ISend {
    private var mMaxBufferCount: Int = eventsManagerConfiguration.count
    private var mIntervalDelay: Long = eventsManagerConfiguration.delaySec
    private var mBufferSize: Int = 0

    @Inject
    internal lateinit var mExpressDispatcher: ExpressDispatcher

    @Inject
    internal lateinit var mOpenCloseManager: EnabledDisabledManager

    @Inject
    lateinit var mPredefinedSlices: PredefinedSlices

    @Inject
    internal lateinit var mLog: LogManager

    internal val hitsObservable: Observable<List<Hit>>
    private var mEmitter: ObservableEmitter<Hit>? = null
    private var mIntervalSubscription: Disposable? = null
    private val mIntervalOnNext = Consumer<Long> { mExpressDispatcher.dispatch() }

    private var mIsSendAvailable = false

    init {
        // Injection must come before restartInterval, whose timer and log use injected fields.
        StatisticsManager.libComponent.inject(this)
        restartInterval()
        // mEmitter stays null until the first subscription, and share lets every subscriber use
        // that one emitter. For example, with count 30 the 30th hit calls dispatch, the list of 30
        // is emitted, and mBufferSize goes back to 0.
        hitsObservable = Observable.create<Hit> { emitter -> mEmitter = emitter }
                .share()
                .doAfterNext { mBufferSize++; if (mBufferSize >= mMaxBufferCount) mExpressDispatcher.dispatch() }
                .buffer(mExpressDispatcher.stateObservable)
                .applyBackgroundSchedulers()
                .doOnNext { mBufferSize = 0 }

        // Sending stays off until the open/close state emits OPEN; state CLOSE turns it off again.
        mOpenCloseManager.stateObservable.subscribe({ mIsSendAvailable = it.state == OpenCloseData.OPEN }, { mLog.logger.e("OpenCloseManager error ${it.message}") })
    }

    override fun sendHit(hit: Hit) {
        // This starts false. The state subject replays its last value, so an enabled() call made
        // before this manager was built still turns sending on.
        if (mIsSendAvailable) {
            val slices = Slices()
            slices.putAll(mPredefinedSlices.getPredefinedSlices())
            // The hit's own slices are added after the predefined ones.
            slices.putAll(hit.x)
            mEmitter.tryOnNext(Hit(hit.n, hit.c, slices, hit.u))
        } else mLog.logger.d("Sending statistics disabled");
    }

    fun setDelay(delay: Long) {
        mLog.logger.d("Set delay $delay sec.")
        mIntervalDelay = delay
        restartInterval()
    }

    fun setEventCount(count: Int) {
        mLog.logger.d("Set buffer event count $count")
        // Only the next hit's count check reads this value; nothing is flushed here.
        mMaxBufferCount = count
    }

    private fun restartInterval() {
        // The previous timer is disposed first, so only one periodic dispatch runs; timer errors
        // are ignored.
        mIntervalSubscription.safeUnsubscribe()
        mIntervalSubscription = Observable.interval(mIntervalDelay, TimeUnit.SECONDS)
                .doOnSubscribe { mLog.logger.d("Start interval timer with delay = $mIntervalDelay") }
                .subscribe(mIntervalOnNext, { })
    }

    companion object {
        const val TIMESPAN_SEC = 30L
        const val MAX_ITEMS_COUNT = 30
    }

}
