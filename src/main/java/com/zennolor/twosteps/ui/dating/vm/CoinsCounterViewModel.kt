/*
 * Drives the free-coins counter on the dating screen by watching two database records keyed by the
 * current user id. On bind, each id is mapped to an Observable that, on the database handler's
 * thread, subscribes to changes of one entity type, looks up that user's record and emits it,
 * skipping nulls. The settings stream fills the like progress, coin count and flip flag, and the
 * progress-options stream sets visibility. Both subscriptions are disposed before each rebind and
 * on recycle.
 */
package com.zennolor.twosteps.ui.dating.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zennolor.twosteps.config.FreeCoinsDatingSettings
import com.zennolor.twosteps.config.FreeCoinsProgressOptions
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.dbHandler
import com.zennolor.twosteps.utils.extensions.forceSet
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class CoinsCounterViewModel : BaseViewModel() {

    val isVisible = ObservableBoolean(false)
    val flipCoin = ObservableBoolean(false)
    val coinsCounter = ObservableField<String>()
    val needLikes = ObservableInt()
    val currentLikes = ObservableInt()
    private var mSettingsDisposable: Disposable? = null
    private var mProgressOptionsDisposable: Disposable? = null

    override fun onBind() {
        super.onBind()

        // Old subscriptions are disposed first, so binding twice does not leave two live streams
        // writing the same fields.
        mSettingsDisposable.safeDispose()
        mProgressOptionsDisposable.safeDispose()

        // switchMap drops the inner stream for the previous id when the user id changes, and that
        // stream's cancellable then cancels its database subscription.
        mSettingsDisposable = subscribeUserId()
                .switchMap { id ->
                    Observable.create<FreeCoinsDatingSettings> { emitter ->
                        dbHandler.post {
                            val subscription = db.subscribe(FreeCoinsDatingSettings::class.java)
                                    .transform { db.boxFor(FreeCoinsDatingSettings::class.java).get(id) }
                                    .observer { it?.let { if (!emitter.isDisposed) emitter.onNext(it) } }
                            // Disposing the Rx chain cancels the database observer, and the
                            // isDisposed check above stops a late change from being emitted after
                            // disposal.
                            emitter.setCancellable { subscription.cancel() }
                        }
                    }
                }
                .shortSubscription({ options ->
                    options.options.let {
                        currentLikes.set(it.likeCount)
                        needLikes.set(it.requiredLikes)
                        coinsCounter.set(it.coinsReceiveCount.toString())
                        // This is true only on an exact match: 5 likes of 5 required gives true,
                        // and 4 of 5 gives false.
                        flipCoin.forceSet(it.likeCount == it.requiredLikes)
                    }
                })

        mProgressOptionsDisposable = subscribeUserId()
                .flatMap { id ->
                    Observable.create<FreeCoinsProgressOptions> { emitter ->
                        dbHandler.post {
                            val subscription = db.subscribe(FreeCoinsProgressOptions::class.java)
                                    .transform { db.boxFor(FreeCoinsProgressOptions::class.java).get(id) }
                                    .observer { it?.let { if (!emitter.isDisposed) emitter.onNext(it) } }
                            emitter.setCancellable { subscription.cancel() }
                        }
                    }
                }
                .shortSubscription({
                    isVisible.set(it.isVisible)
                })

    }

    override fun onRecycle() {
        super.onRecycle()
        safeDispose(mSettingsDisposable,
                mProgressOptionsDisposable)
    }
}
