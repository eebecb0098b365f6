/*
 * Decides when to promote spending free coins and records that decision in the local database.
 * onStart watches the lifecycle of the activity named BottomNavigationActivity: its CREATED state
 * runs startSubscription, its DESTROYED state disposes those streams, and onAppFinished ends the
 * watch itself. startSubscription joins the user's options, balance, profile sex, counters and the
 * free-coins info from mApi into SpendCoinsParams held in a BehaviorSubject. Each earning from
 * incrementFreeCoinsEarnedFromStart goes out through mCoinsEarnedEmitter, picks a promo type from
 * those params and then stores a card or shows a popup. mCurrentShowCount and mMaxShowCount,
 * shared by these streams, cap how many promos are shown.
 */
package com.zennolor.twosteps.config

import com.zennolor.twosteps.App
import com.zennolor.twosteps.api.IApi
import com.zennolor.twosteps.api.responses.FreeCoinsGetInfoResponse
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.database.Balance
import com.zennolor.twosteps.database.Counters
import com.zennolor.twosteps.lifecycle.activity.ActivityLifeCycleData
import com.zennolor.twosteps.lifecycle.activity.RunningStateManager
import com.zennolor.twosteps.navigation.INavigator
import com.zennolor.twosteps.utils.extensions.combineRequestAndResponse
import com.zennolor.twosteps.utils.extensions.currentUserId
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.execute
import com.zennolor.twosteps.utils.extensions.first
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserConfig
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function5
import io.reactivex.subjects.BehaviorSubject
import kotlin.math.min

const val SPEND_COINS_SCREEN_TYPE_UNDEFINED = 0

const val SPEND_COINS_SCREEN_TYPE_FIRST = 1

const val SPEND_COINS_SCREEN_TYPE_SECOND = 2

class WaysToSpendCoinsManager (private val mApi: IApi) : ILongLifeInstance {

    private val mNavigator: Observable<INavigator> by lazy {
        App.getAppComponent().navigatorObservable()
    }
    private val mRunningStateManager: RunningStateManager by lazy {
        App.getAppComponent().lifelongInstance().runningStateManager
    }

    /**
     * Starts as a default SpendCoinsParams(). The promo flow skips values equal to a fresh
     * default, so it waits until the combined stream publishes real params.
     */
    private val mSpendCoinsParamsObservable = BehaviorSubject.createDefault(SpendCoinsParams())

    private var mCoinsEarnedEmitter: ObservableEmitter<FreeCoinsEarnedFromStart>? = null
    /**
     * Observable.create runs this lambda for each subscriber, so the field holds the latest
     * subscriber's emitter. It stays null until startSubscription subscribes, and earnings
     * recorded before then are not emitted.
     */
    private val mCoinsEarnedObservable = Observable.create<FreeCoinsEarnedFromStart> { mCoinsEarnedEmitter = it }

    /**
     * A var because startSubscription replaces it: a disposed CompositeDisposable also disposes
     * anything added to it later.
     */
    private var mSubscriptions = CompositeDisposable()
    private val mLifeCycleSubscription = CompositeDisposable()

    /**
     * The current user's show count from the database. A missing or non-positive user id, or a
     * missing row, gives 0.
     */
    private var mCurrentShowCount = currentUserId?.let { userId ->
        db.takeIf { userId > 0 }?.boxFor(CurrentShowCoinsPromoPopupCount::class.java)?.get(userId)
    }?.count ?: 0

    /**
     * Copied from spendCoinsSettings.maxShowCount. A value of 0 means no limit in checkShowCount.
     */
    private var mMaxShowCount = 0

    companion object {
        fun SpendCoinsSettings.isAvailable() =
            !isUnavailable()

        /**
         * Spending counts as unavailable only when the queue is empty, the cycle is 0 and the
         * second card is off. A queue of [5] alone makes it available.
         */
        fun SpendCoinsSettings.isUnavailable() =
            freeCoinQueue.isEmpty() &&
            freeCoinCycle == 0 &&
            !isSecondCardAvailable

        fun UserOptions.isSpendCoinsAvailable() =
            spendCoinsSettings.isAvailable()

        /**
         * Replaces the user's earnings record with a fresh one, keyed through setNewId by the user
         * id that later reads pass to get. Returns the put result, or null when there is no
         * current user.
         */
        fun dropFreeCoinsEarnedFromStart(): Long? {
            val coinsEarned = FreeCoinsEarnedFromStart()
            return currentUserId?.let { userId ->
                coinsEarned.setNewId(userId)
                db.boxFor(FreeCoinsEarnedFromStart::class.java).put(coinsEarned)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onUiStart() {
        super.onUiStart()
    }

    override fun onStart() {
        mLifeCycleSubscription.add(mRunningStateManager.activityLifecycleObservable
            .filter { it.activityName == "BottomNavigationActivity" }
            .shortSubscription({ lifeData ->
                when (lifeData.state) {
                    // State DESTROYED tears down all subscriptions and clears the count. State
                    // CREATED reloads the count and subscribes again.
                    ActivityLifeCycleData.DESTROYED -> {
                        mSubscriptions.safeDispose()
                        mCurrentShowCount = 0
                    }
                    ActivityLifeCycleData.CREATED -> {
                        mCurrentShowCount = currentUserId?.let { userId ->
                            db.takeIf { userId > 0 }?.boxFor(CurrentShowCoinsPromoPopupCount::class.java)?.get(userId)
                        }?.count ?: 0
                        startSubscription()
                    }
                }
            }))
    }

    /**
     * Ends only the lifecycle watch. mSubscriptions is disposed on DESTROYED or by the next
     * startSubscription.
     */
    override fun onAppFinished() {
        mLifeCycleSubscription.safeDispose()
    }

    private fun startSubscription() {
        mSubscriptions.safeDispose()
        mSubscriptions = CompositeDisposable()

        // Mirrors the stored show count into mCurrentShowCount, so checkShowCount sees writes from
        // incrementShowCount and from the reset below.
        mSubscriptions.add(subscribeUserConfig<CurrentShowCoinsPromoPopupCount>()
            .shortSubscription({ freeCoinsPromoCurrentShowCount ->
                mCurrentShowCount = freeCoinsPromoCurrentShowCount.count
            }))

        // Each FreeCoinsDatingSettings with a positive acquireCoins counts as one earning. It
        // counts only while the user's stored UserOptions exist, allow spending and pass
        // AdsPlusRatesManager's free-coins check.
        mSubscriptions.add(subscribeUserConfig<FreeCoinsDatingSettings>()
            .filter {
                val hasAcquiredCoins = it.options.acquireCoins > 0
                val userOptions = currentUserId?.let { userId ->
                    db.takeIf { userId > 0 }?.boxFor(UserOptions::class.java)?.get(userId)
                }
                val freeCoinsAvailable = userOptions != null &&
                    userOptions.isSpendCoinsAvailable() &&
                    with(AdsPlusRatesManager) { userOptions.isFreeCoinsAvailable() }
                hasAcquiredCoins && freeCoinsAvailable
            }
            .shortSubscription({ freeCoinsSettings ->
                incrementFreeCoinsEarnedFromStart(freeCoinsSettings.options.acquireCoins)
            }))

        // switchMap follows the current user id. Whenever that user's options make spending
        // unavailable, the earnings record is cleared and a new default show-count row is stored.
        mSubscriptions.add(subscribeUserId()
            .switchMap {
                subscribeUserConfig<UserOptions>()
            }
            .filter { !it.isSpendCoinsAvailable() }
            .shortSubscription({
                dropFreeCoinsEarnedFromStart()
                val showCount = CurrentShowCoinsPromoPopupCount()
                currentUserId?.let { userId ->
                    showCount.setNewId(userId)
                    db.boxFor(CurrentShowCoinsPromoPopupCount::class.java).put(showCount)
                }
            }))

        // combineLatest publishes only after all five sources have emitted, then again on each
        // change. distinctUntilChanged keeps equal params out of the BehaviorSubject.
        mSubscriptions.add(subscribeUserId()
            .switchMap {
                // Offer choice: offers priced 10 and 20 with positive amounts, plus one priced 50
                // with amount 0, yield the 20 offer. With no valid offer, a default
                // PurchaseForFreeCoinsInfo() is used.
                Observable.combineLatest(
                    subscribeUserConfig<UserOptions>()
                        .doOnNext { options ->
                            options?.let { mMaxShowCount = it.spendCoinsSettings.maxShowCount }
                        },
                    mApi.observeFreeCoinsGetInfo(),
                    subscribeUserConfig<Balance>(),
                    subscribeUserConfig<OwnProfile>().map { it.dating.sex },
                    subscribeUserConfig<Counters>(),
                    Function5 { userOptions: UserOptions,
                                freeCoinsGetInfoResponse: FreeCoinsGetInfoResponse,
                                balance: Balance,
                                sex: Int,
                                counters: Counters ->
                        // the most expensive valid offer is shown
                        val purchaseForFreeCoins = userOptions.purchaseForFreeCoins
                            .filter { it.amount > 0 && it.price > 0 }
                            .maxByOrNull { it.price }
                            ?: PurchaseForFreeCoinsInfo()
                        SpendCoinsParams(
                            purchaseForFreeCoins,
                            freeCoinsGetInfoResponse,
                            counters,
                            balance,
                            userOptions.spendCoinsSettings,
                            userOptions.serialLikesSettings,
                            sex,
                            userOptions.blockSympathy.enabled
                        )
                    }
                )
            }
            .distinctUntilChanged()
            .doOnNext { mSpendCoinsParamsObservable.onNext(it) }
            .execute())

        // Each positive earning first triggers the free-coins info request. The map keeps the
        // earnings record and leaves the request's result unused. A nested stream is added to
        // mSubscriptions for each earning; it waits for non-default params, picks a type, drops
        // type 0 and takes the navigator.
        mSubscriptions.add(mCoinsEarnedObservable
            .filter { it.count > 0 }
            .combineRequestAndResponse { coinsEarned ->
                mApi.callFreeCoinsGetInfoRequest()
            }
            .map { it.second }
            .shortSubscription({ coinsEarned ->
                mSubscriptions.add(mSpendCoinsParamsObservable
                    .filter { it != SpendCoinsParams() }
                    .first()
                    .combineRequestAndResponse { spendCoinsParams ->
                        // 2 - second card type, 1 - first card type, 0 - nothing to show
                        Observable.just(
                            when {
                                // The second card is checked first, so it wins when both types
                                // apply.
                                isSecondTypeAvailable(spendCoinsParams!!) -> 2
                                // coinsEarned.count is the number of earnings, not of coins.
                                isFirstTypeAvailable(spendCoinsParams, coinsEarned.count) -> 1
                                else -> 0
                            }
                        )
                    }
                    .filter { it.first?.let { type -> type != 0 } != false }
                    .combineRequestAndResponse { mNavigator }
                    .shortSubscription({
                        // it.first - navigator, it.second - (promo type, spend coins params)
                        val spendCoinsInfo = SpendCoinsInfo(
                            0L,
                            coinsEarned.acquireCoins,
                            it.second.second.balance.money,
                            it.second.second.spendCoinsSettings.freeCoinsReason,
                            it.second.second.purchaseForFreeCoins,
                            it.second.second.serialLikesSettings.price,
                            min(
                                it.second.second.serialLikesSettings.paidLikesCount.takeIf { count -> count > 0 } ?: Int.MAX_VALUE,
                                it.second.second.counters.likes
                            ),
                            it.second.second.serialLikesSettings.enabled && it.second.second.serialLikesSettings.price > 0 && it.second.second.isBlockSympathyEnabled,
                            it.second.first,
                            it.second.second.sex
                        )

                        // In the info built above, a paidLikesCount of 0 means no cap: with 0 and
                        // 25 likes the count is 25, and with 10 and 25 it is 10. Style 0 stores a
                        // card, 1 shows a popup, and any other value shows nothing.
                        when(it.second.second.spendCoinsSettings.style) {
                            0 -> addCard(spendCoinsInfo)
                            1 -> showPopup(spendCoinsInfo, it.first)
                        }
                    }))
            }))
    }

    /**
     * count grows by one per call, while acquireCoins holds only the latest amount: a stored count
     * of 2 and an inc of 15 give count 3 and acquireCoins 15. The record is stored before it is
     * emitted, and the emission starts the promo flow.
     */
    private fun incrementFreeCoinsEarnedFromStart(inc: Int): FreeCoinsEarnedFromStart {
        val previousCoinsEarned = currentUserId?.let { userId ->
            db.takeIf { userId > 0 }?.boxFor(FreeCoinsEarnedFromStart::class.java)?.get(userId)
        }
        return FreeCoinsEarnedFromStart(
            count = (previousCoinsEarned?.count ?: 0) + 1,
            acquireCoins = inc
        ).also { coinsEarnedStart ->
            currentUserId?.let { userId ->
                coinsEarnedStart.setNewId(userId)
                db.boxFor(FreeCoinsEarnedFromStart::class.java).put(coinsEarnedStart)
            }
            mCoinsEarnedEmitter?.onNext(coinsEarnedStart)
        }
    }

    /**
     * Updates the stored row in place and returns when one exists. Otherwise it writes a new row
     * from the in-memory count, pre-incremented so that 0 becomes 1.
     */
    private fun incrementShowCount() {
        currentUserId?.let { userId ->
            db.takeIf { userId > 0 }?.boxFor(CurrentShowCoinsPromoPopupCount::class.java)?.get(userId)
        }
            ?.apply {
                count++
            }
            ?.let { showCount ->
                currentUserId?.let { userId ->
                    showCount.setNewId(userId)
                    db.boxFor(CurrentShowCoinsPromoPopupCount::class.java).put(showCount)
                }
            }
            ?.let { return }

        CurrentShowCoinsPromoPopupCount(count = ++mCurrentShowCount)
            .let { showCount ->
                currentUserId?.let { userId ->
                    showCount.setNewId(userId)
                    db.boxFor(CurrentShowCoinsPromoPopupCount::class.java).put(showCount)
                }
            }

    }

    /**
     * With a max of 3, a count of 2 allows one more promo and a count of 3 blocks it.
     */
    private fun checkShowCount() =
        if (mMaxShowCount == 0) true else mMaxShowCount > mCurrentShowCount

    /**
     * Needs the second card enabled and a positive balance covering either the enabled
     * serial-likes price or the offer price. Money 50 with serial likes at 40 passes; money 50
     * with serial likes off and an offer at 60 fails.
     */
    private fun isSecondTypeAvailable(spendCoinsParams: SpendCoinsParams) =
        (spendCoinsParams.takeIf { it.spendCoinsSettings.isSecondCardAvailable })
            ?.let { it.balance.money > 0 && (it.balance.money >= it.serialLikesSettings.price && it.serialLikesSettings.enabled || it.balance.money >= it.purchaseForFreeCoins.price) }
            ?: false

    /**
     * With queue [1, 3, 5] and cycle 4, border 3 is in the queue and 9 passes since (9 - 5) % 4 ==
     * 0, but 7 fails. A cycle of 0 allows queue values only. An empty queue has max 0, so cycle 4
     * fires at 4, 8 and so on.
     */
    private fun isFirstTypeAvailable(spendCoinsParams: SpendCoinsParams, newBorder: Int) = when {
        newBorder in spendCoinsParams.spendCoinsSettings.freeCoinQueue -> true
        else -> {
            val maxInQueue = spendCoinsParams.spendCoinsSettings.freeCoinQueue.maxOrNull() ?: 0
            newBorder > maxInQueue &&
                spendCoinsParams.spendCoinsSettings.freeCoinCycle != 0 &&
                (newBorder - maxInQueue) % spendCoinsParams.spendCoinsSettings.freeCoinCycle == 0
        }
    }

    /**
     * Stops once the limit is reached. Otherwise it stores the SpendCoinsInfo, sets
     * NeedToShowFreeCoinsPromo to true, then raises the show count.
     */
    private fun addCard(spendCoinsInfo: SpendCoinsInfo) {
        if (!checkShowCount()) return

        currentUserId?.let { userId ->
            spendCoinsInfo.setNewId(userId)
            db.boxFor(SpendCoinsInfo::class.java).put(spendCoinsInfo)
        }
        NeedToShowFreeCoinsPromo(0L, true).let { needToShowPromo ->
            currentUserId?.let { userId ->
                needToShowPromo.setNewId(userId)
                db.boxFor(NeedToShowFreeCoinsPromo::class.java).put(needToShowPromo)
            }
        }
        incrementShowCount()
    }

    /**
     * Stops at the limit. Otherwise it stores NeedToShowFreeCoinsPromo as false, has the navigator
     * show the info, then raises the show count.
     */
    private fun showPopup(spendCoinsInfo: SpendCoinsInfo, navigator: INavigator) {
        if (!checkShowCount()) return

        NeedToShowFreeCoinsPromo(0L, false).let { needToShowPromo ->
            currentUserId?.let { userId ->
                needToShowPromo.setNewId(userId)
                db.boxFor(NeedToShowFreeCoinsPromo::class.java).put(needToShowPromo)
            }
        }
        navigator.showCoinsPromoPopup(spendCoinsInfo)
        incrementShowCount()
    }

}
