/*
 * Sends app-start statistics events from the app's lifecycle callbacks. When this object is built,
 * and again after each onAppFinished, it takes one foreground flag from the running-state manager.
 * It then starts two one-shot chains. The first sends the authorised start event with the user's
 * ad unique id. The second sends the application-start event, marked "unauthorised" when no user
 * id is set. Those chains are kept in mSubscriptions, which onAppFinished clears before it
 * resubscribes, while onDestroy disposes them.
 */
package com.zennolor.twosteps.config

import com.calredor.processor.GeneratedAppStatistics
import com.calredor.processor.GeneratedRegistrationStatistics
import com.calredor.statistics_v2.data.Slices
import com.zennolor.twosteps.App
import com.zennolor.twosteps.lifecycle.activity.RunningStateManager
import com.zennolor.twosteps.utils.extensions.combineRequestAndResponse
import com.zennolor.twosteps.utils.extensions.currentUserId
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.dbHandler
import com.zennolor.twosteps.utils.extensions.first
import com.zennolor.twosteps.utils.extensions.foregroundObservable
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserId

import io.objectbox.reactive.DataSubscription
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

class AppStatisticsManager(private val mRunningStateManager: RunningStateManager) : ILongLifeInstance {

    /**
     * Holds the chain that waits for the first foreground flag. While it is still live,
     * subscribeOnForeground does nothing.
     */
    private var mForegroundSubscription: Disposable? = null
    /**
     * Holds the two send chains started by each foreground round. clear() lets it be reused, while
     * dispose() also disposes anything added later.
     */
    private val mSubscriptions = CompositeDisposable()
    /**
     * Resolved on first use inside the foreground callback, not at construction.
     */
    private val mStatisticsManager by lazy {
        App.appComponent.statisticsManagerObservable()
    }

    init {
        subscribeOnForeground(true)
    }

    private fun subscribeOnForeground(isFromInit: Boolean) {
        // A null field gives null != false, which is true, so the first call subscribes. A live
        // subscription gives false, so repeat calls are ignored.
        if (mForegroundSubscription?.isDisposed != false) {
            mForegroundSubscription = Observable.just(isFromInit)
                .combineRequestAndResponse {
                    mRunningStateManager.weakRunningStateObservable.foregroundObservable()
                }
                .map {
                    // Keeps only the foreground flag from the request/response pair. first() then
                    // ends the chain after one value.
                    it.second
                }
                .first()
                .shortSubscription(
                    { isForeground ->
                        val adIdObservable = if (currentUserId != 0L && currentUserId != null && !isFromInit) {
                            // Taken only after onAppFinished, with a non-null, non-zero user id.
                            // This path does not wait for statistics slices.
                            subscribeUserId()
                                .switchMap { userId ->
                                    Observable.create<UserOptions> { emitter ->
                                        dbHandler.post {
                                            // Runs on the database handler. Each change in the
                                            // UserOptions box reloads the options for this userId.
                                            val subscription: DataSubscription = db.subscribe(UserOptions::class.java)
                                                .transform { db.boxFor(UserOptions::class.java).get(userId) }
                                                .observer {
                                                    // Missing options emit nothing, and nothing is
                                                    // emitted once the emitter is disposed.
                                                    if (it == null) {
                                                    } else if (!emitter.isDisposed) emitter.onNext(it)
                                                }
                                            // Cancels the database observer when this emitter is
                                            // disposed, for example when switchMap moves to a new
                                            // user id.
                                            emitter.setCancellable { subscription.cancel() }
                                        }
                                    }
                                }
                                // start with the options already stored for the current user
                                .let { options ->
                                    val stored = if (currentUserId != null && currentUserId!! > 0) db?.boxFor(UserOptions::class.java)?.get(currentUserId!!) else null
                                    // Puts the already stored options in front, so an ad id can be
                                    // sent before any database callback arrives.
                                    if (stored != null) options.startWith(stored) else options
                                }
                                .map {
                                    it.ads.adUniqueId
                                }
                        } else {
                            // Emits only once both sources have emitted: a non-empty slice list
                            // and the user's options. The slices value is dropped and only the ad
                            // id passes.
                            Observable.combineLatest(
                                mStatisticsManager.flatMap {
                                    it.usersSlicesObservable.filter { it.size > 0 }
                                },
                                subscribeUserId()
                                    .switchMap { userId ->
                                        Observable.create<UserOptions> { emitter ->
                                            dbHandler.post {
                                                val subscription: DataSubscription = db.subscribe(UserOptions::class.java)
                                                    .transform { db.boxFor(UserOptions::class.java).get(userId) }
                                                    .observer {
                                                        if (it == null) {
                                                        } else if (!emitter.isDisposed) emitter.onNext(it)
                                                    }
                                                emitter.setCancellable { subscription.cancel() }
                                            }
                                        }
                                    }
                                    .map {
                                        it.ads.adUniqueId
                                    },
                                BiFunction<Slices, String, String> { _, adId -> adId }
                            )
                        }

                        // Only the first ad id of this round is sent. Later option changes are
                        // ignored.
                        mSubscriptions.add(adIdObservable.first()
                            .shortSubscription({ adId ->
                                GeneratedAppStatistics.sendUniqueAuthApplicationStart(adId)
                            }))

                        // Example: a user id of 0 gives "unauthorised" at once. A foreground start
                        // with a user waits for non-empty slices, then gives "". A background
                        // start gives "" at once.
                        val startStatusObservable = when {
                            currentUserId == 0L || currentUserId == null -> Observable.just("unauthorised")
                            isForeground -> mStatisticsManager.flatMap {
                                it.usersSlicesObservable.filter { it.size > 0 }
                            }.map { "" }
                            else -> Observable.just("")
                        }

                        mSubscriptions.add(startStatusObservable.first()
                            .shortSubscription({ status ->
                                GeneratedAppStatistics.sendApplicationStart(if (status == "unauthorised") status else null)
                            }))
                    }
                )
        }
    }

    private fun unsubscribeOnForeground() {
        listOf(mForegroundSubscription).safeDispose()
        mSubscriptions.clear()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onUiStart() {
        super.onUiStart()
        // Sent on every onUiStart call, separate from the foreground chain.
        GeneratedRegistrationStatistics.sendUniqueApplicationStart()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the send chains. Any chain added afterwards is disposed as soon as it is added.
        mSubscriptions.safeDispose()
    }

    override fun onAppFinished() {
        super.onAppFinished()
        unsubscribeOnForeground()
        // A false flag lets the auth event use the stored user options instead of waiting for
        // slices.
        subscribeOnForeground(false)
    }
}
