/*
 * Drives a timed lock screen on likes. It keeps the current user's serial-likes settings, coin
 * balance and like counters in step with the database through per-user subscriptions, and turns
 * the counters into the price and unlock texts. A purchase press disables the unlock button until
 * one of three event streams reports a matching event. It then either dispatches an unlock event,
 * when the coins cover the price, or opens the coin purchase screen. All subscriptions live in
 * fields and are disposed together in onRecycle.
 */
package com.zennolor.twosteps.ui.sympathies.locker

import com.calredor.scruffy.ScruffyManager
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.config.SerialLikesSettings
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.database.Balance
import com.zennolor.twosteps.database.Counters
import com.zennolor.twosteps.lifecycle.activity.RunningStateManager
import com.zennolor.twosteps.navigation.INavigator
import com.zennolor.twosteps.ui.purchase.PurchaseActivity
import com.zennolor.twosteps.utils.extensions.currentUserId
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.getPlural
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeById
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlin.math.min

/**
 * Both times are passed unchanged to the base timer lock model.
 */
class CardLikeBlockV1ViewModel(
        totalTime: Long,
        leftTime: Long
) : BaseTimerLockViewModel(totalTime, leftTime) {

    /**
     * Stays 0 until the first balance emission, so an earlier press compares 0 with the price.
     */
    private var mCoins: Int = 0
    private var mOptionsSubscription: Disposable?
    private var mBalanceSubscription: Disposable?
    private var mCountersSubscription: Disposable?

    private var mSerialLikesSettings: SerialLikesSettings
    private var mUnlockButtonSubscription: Disposable? = null
    /**
     * Resolved from the app component on first use, not at construction.
     */
    private val mNavigator: INavigator by lazy {
        App.appComponent.navigator()
    }
    private val mRunningStateManager: RunningStateManager by lazy {
        App.appComponent.lifelongInstance().runningStateManager
    }
    private val mApi: Api by lazy {
        App.appComponent.api()
    }
    private val mScruffyManager: ScruffyManager by lazy {
        App.appComponent.scruffyManager()
    }

    companion object {
        private const val PRICE_INFO_FORMAT = "%s %s"
    }

    init {
        // Settings stored for the current user, or defaults if there is none
        val options = currentUserId?.let { userId ->
            db.takeIf { userId > 0 }?.boxFor(UserOptions::class.java)?.get(userId)
        }
        // Filled synchronously so the counters callback always has settings, even before the
        // options stream emits.
        mSerialLikesSettings = options?.serialLikesSettings ?: SerialLikesSettings()

        // A settings change alone does not rebuild the texts; they are recomputed only when
        // counters emit.
        mOptionsSubscription = subscribeUserId()
                .flatMap { userId: Long -> subscribeById<UserOptions>(userId) }
                .map { it.serialLikesSettings }
                .shortSubscription { serialLikesSettings ->
                    mSerialLikesSettings = serialLikesSettings
                }
        mBalanceSubscription = subscribeUserId()
                .flatMap { subscribeById<Balance>(it) }
                .shortSubscription { balance ->
                    mCoins = balance.money
                }
        // A non-positive paid count becomes Int.MAX_VALUE, so min falls back to the liked count.
        // With paidLikesCount 5 and 12 likes, the text shows 5. With paidLikesCount 0, it shows
        // 12.
        mCountersSubscription = subscribeUserId()
                .flatMap { subscribeById<Counters>(it) }
                .shortSubscription { counters ->
                    priceInfo.set(
                            String.format(
                                    PRICE_INFO_FORMAT,
                                    getPlural(
                                            R.plurals.show_likes,
                                            min(mSerialLikesSettings.paidLikesCount.takeIf { it > 0 }
                                                    ?: Int.MAX_VALUE, counters.likes)
                                    ),
                                    getPlural(
                                            R.plurals.pay_coins,
                                            mSerialLikesSettings.price
                                    )
                            )
                    )

                    // Same capping as the price text, but using freeLikesCount: freeLikesCount 3
                    // with 12 likes shows 3.
                    unlockInfo.set(
                            getPlural(
                                    R.plurals.free_likes,
                                    min(mSerialLikesSettings.freeLikesCount.takeIf { it > 0 } ?: Int.MAX_VALUE, counters.likes)
                            )
                    )
                }
    }

    override fun onRecycle() {
        super.onRecycle()
        // Also disposes the unlock-button waiter, so no stream can re-enable the button after
        // recycling.
        safeDispose(
                listOf(
                        mBalanceSubscription,
                        mCountersSubscription,
                        mOptionsSubscription,
                        mUnlockButtonSubscription
                )
        )
    }

    override fun onPurchasePress() {
        // Ignores presses while an earlier press is still waiting for a re-enable event.
        if (!isUnlockButtonEnabled.get()) {
            return
        }
        isUnlockButtonEnabled.set(false)
        // Only one waiter is kept; a new press replaces the previous one.
        safeDispose(mUnlockButtonSubscription)

        // Re-enable the button on purchase activity state 8, a completed purchase or a purchase error other than code 14
        mUnlockButtonSubscription = Observable.merge(
                mRunningStateManager
                        .activityLifecycleObservable
                        .map { it.activityName == PurchaseActivity::class.simpleName && it.state == 8 },
                mApi
                        .observeLikeBuyAccess()
                        .map { it.completed },
                mScruffyManager
                        .errorAggregatorObservable
                        .map { it.method == Methods.LIKE_BUY_ACCESS.method && it.apiError.code != 14 })
                .filter { it }
                .shortSubscription {
                    // The subscription stays alive afterwards, so later matching events set the
                    // flag to true again.
                    isUnlockButtonEnabled.set(true)
                }

        // With 50 coins and a price of 30 the screen unlocks directly. With 20 coins the purchase
        // screen opens, tagged with a fixed source string.
        if (mCoins >= mSerialLikesSettings.price) {
            dispatch(Events.UnlockV3())
        } else {
            mNavigator.showPurchaseCoins("SympathyLockWithTimer")
        }
    }

}
