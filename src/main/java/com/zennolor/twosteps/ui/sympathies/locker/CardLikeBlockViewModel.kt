/*
 * Drives a timed lock card for likes, showing the price to unlock, how many free likes remain and
 * the unlock button's label, and starting a purchase on press. Construction loads the user's
 * serial-likes settings and starts three Rx subscriptions: the billing price, the unlock SKU and
 * the like counters. The unlock SKU is shared state, written by the settings subscription and read
 * by the price lookup and the purchase press. The event bus must stay connected until `onRecycle`,
 * which disconnects it and disposes every subscription.
 */
package com.zennolor.twosteps.ui.sympathies.locker

import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.config.SerialLikesSettings
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.database.Counters
import com.zennolor.twosteps.inAppBilling.ProductIdAndType
import com.zennolor.twosteps.utils.extensions.connectBus
import com.zennolor.twosteps.utils.extensions.convertFromServer
import com.zennolor.twosteps.utils.extensions.currentUserId
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.dbHandler
import com.zennolor.twosteps.utils.extensions.disconnectBus
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.getCorrectPrice
import com.zennolor.twosteps.utils.extensions.getPlural
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import com.zennolor.twosteps.utils.extensions.withCurrency
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.Currency
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CardLikeBlockViewModel(totalTime: Long, leftTime: Long) :
    BaseTimerLockViewModel(totalTime, leftTime) {

    private val mCoins by lazy { App.appComponent.gpProductManager().coins }
    private var mSerialLikesSettings: SerialLikesSettings
    /**
     * Null when no settings are loaded or no SKU is known; a null SKU makes the purchase press a
     * no-op.
     */
    private var mUnlockProductSku: String?
    private val mDisposable: CompositeDisposable

    init {
        val options = currentUserId
            ?.takeIf { it > 0 }
            ?.let { db.boxFor(UserOptions::class.java).get(it) }
        mSerialLikesSettings = options?.serialLikesSettings ?: SerialLikesSettings()
        // Settings that equal a freshly constructed `SerialLikesSettings`, as with no stored
        // options, give no SKU.
        mUnlockProductSku = mSerialLikesSettings
            .takeIf { it != SerialLikesSettings() }
            ?.unlockSku
        mDisposable = CompositeDisposable()
        connectBus(this)
        // Shows the server-stored price first, then replaces it with the billing price. If the SKU
        // is missing from the list, the error ends the outer stream, so later coin lists are
        // ignored.
        mDisposable.add(mCoins.doOnNext { list ->
                list.find { it.id == mUnlockProductSku }
                    ?.let { product ->
                        priceInfo.set(
                            String.format(
                                getString(R.string.likes_lock_likes_left),
                                withCurrency(convertFromServer(product.price))
                            )
                        )
                    }
            }.flatMap { list ->
                list.find { it.id == mUnlockProductSku }
                    ?.let { getCorrectPrice(ProductIdAndType(it.id, "inapp")) }
                    ?: Observable.error(Throwable("no correct product found in gp for $mUnlockProductSku"))
            }
            .shortSubscription { currency ->
                priceInfo.set(
                    String.format(
                        getString(R.string.likes_lock_likes_left),
                        withCurrency(currency.price, Currency.getInstance(currency.currency))
                    )
                )
            })
        // Only the SKU is refreshed from stored options; `mSerialLikesSettings` keeps the values
        // read at construction.
        mDisposable.add(subscribeUserId()
            .flatMap { id -> Observable.create<UserOptions> { emitter ->
                dbHandler.post {
                    // The database subscription is created on the database handler's thread, and
                    // null lookups are skipped.
                    val subscription = db.subscribe(UserOptions::class.java)
                        .transform { db.boxFor(UserOptions::class.java).get(id) }
                        .observer { if (it != null) if (!emitter.isDisposed) emitter.onNext(it) }
                    // Disposing the Rx chain cancels the database subscription.
                    emitter.setCancellable { subscription.cancel() }
                }
            } }
            .map { it.serialLikesSettings.unlockSku }
            .shortSubscription { mUnlockProductSku = it })
        // A like limit of zero or less becomes `Int.MAX_VALUE`, i.e. no cap. For example, with a
        // limit of 5, 3 likes show 3 and 8 likes show 5. With a limit of 0, 3 likes show 3.
        mDisposable.add(subscribeUserId()
            .flatMap { id ->
                Observable.create<Counters> { emitter ->
                    dbHandler.post {
                        val subscription = db.subscribe(Counters::class.java)
                            .transform { db.boxFor(Counters::class.java).get(id) }
                            .observer { if (it != null) if (!emitter.isDisposed) emitter.onNext(it) }
                        emitter.setCancellable { subscription.cancel() }
                    }
                }
            }
            .shortSubscription { counters ->
                unlockInfo.set(
                    getPlural(R.plurals.free_likes,
                        Math.min(mSerialLikesSettings.freeLikesCount
                            .takeIf { it > 0 } ?: Int.MAX_VALUE, counters.likes)
                ))
                buttonText.set(
                    getPlural(R.plurals.open_likes,
                        Math.min(mSerialLikesSettings.paidLikesCount
                            .takeIf { it > 0 } ?: Int.MAX_VALUE, counters.likes)
                    ))
            })
    }

    /**
     * The button stays disabled while a purchase is pending and is re-enabled by `onBuyOk`. With
     * no SKU it is re-enabled at once.
     */
    override fun onPurchasePress() =
        if (isUnlockButtonEnabled.get()) {
            isUnlockButtonEnabled.set(false)
            mUnlockProductSku
                ?.let { dispatch(Events.BuyForUnlock(it)) }
                ?: isUnlockButtonEnabled.set(true)
        } else {}

    override fun onRecycle() {
        super.onRecycle()
        disconnectBus(this)
        // Disposing cancels the three database and billing subscriptions started in `init`.
        mDisposable.safeDispose()
    }

    /**
     * Runs on the main thread and only while the bus connection from `init` is active.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBuyOk(event: Events.Buy) = isUnlockButtonEnabled.set(true)
}
