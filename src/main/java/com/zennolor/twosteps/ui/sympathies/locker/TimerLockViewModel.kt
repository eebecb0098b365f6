/*
 * Runs a timed lock screen over sympathies. A one-second ticker fills a progress bar and a
 * countdown label. A settings chain reads the user's options and counters from the local database
 * to fill the info, price and button texts. The unlock handlers pay with coins, buy a store
 * product or show an ad, and report results as dispatched Events. The shared mLockSettings only
 * holds real values once the settings chain has emitted, so presses made earlier use the defaults.
 * While a purchase runs, both buttons stay disabled until a lifecycle, API, error, billing or bus
 * signal turns them back on. onRecycle disposes every stream.
 */
package com.zennolor.twosteps.ui.sympathies.locker

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.calredor.processor.GeneratedAdsStatistics
import com.calredor.processor.GeneratedSympathiesStatistics
import com.calredor.scruffy.ScruffyManager
import com.calredor.topface.billing.BillingManager
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ads.AdsWithLoaderSettings
import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.requests.LikeBuyAccessRequest
import com.zennolor.twosteps.config.OpenSympathiesByPromoPopup
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.config.WatchAdSettings
import com.zennolor.twosteps.database.Balance
import com.zennolor.twosteps.database.Counters
import com.zennolor.twosteps.inAppBilling.ProductIdAndType
import com.zennolor.twosteps.inAppBilling.products.GpProductManager
import com.zennolor.twosteps.lifecycle.activity.RunningStateManager
import com.zennolor.twosteps.navigation.ResultListener
import com.zennolor.twosteps.ui.purchase.PurchaseActivity
import com.zennolor.twosteps.utils.AppLifelongInstance
import com.zennolor.twosteps.utils.extensions.IEvent
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.connectBus
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.dbHandler
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.execute
import com.zennolor.twosteps.utils.extensions.first
import com.zennolor.twosteps.utils.extensions.getCorrectPrice
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import com.zennolor.twosteps.utils.extensions.getPlural
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.isMan
import com.zennolor.twosteps.utils.extensions.observeAdsClosed
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.secondToString
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import com.zennolor.twosteps.utils.extensions.withCurrency
import com.zennolor.twosteps.utils.glide.BlurTransformation
import com.zennolor.twosteps.utils.glide.CropSquareTransformation
import com.zennolor.twosteps.utils.glide.ITransformationType
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Currency
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * mTotalTime and mLeftTime are counted in seconds because the ticker emits once per second and
 * takes mLeftTime ticks. For example, total 600 and left 120 start the bar at 480 of 600.
 */
class TimerLockViewModel(private val mFrom: String, private val mTotalTime: Long, private val mLeftTime: Long) : BaseViewModel() {

    /**
     * Each dependency is fetched from App.appComponent the first time it is used, not when the
     * view model is built.
     */
    private val mLifelongInstance : AppLifelongInstance by lazy {
        App.appComponent.lifelongInstance()
    }
    private val mRunningStateManager : RunningStateManager by lazy {
        App.appComponent.lifelongInstance().runningStateManager
    }
    private val mApi : Observable<Api> by lazy {
        App.appComponent.apiObservable()
    }
    private val mScruffyManager : ScruffyManager by lazy {
        App.appComponent.scruffyManager()
    }
    private val mProducts : Observable<GpProductManager> by lazy {
        App.appComponent.gpProductManagerObservable()
    }
    private val mBillingManager : Observable<BillingManager> by lazy {
        App.appComponent.billingManagerObservable()
    }

    val backgroundAlpha = ObservableFloat(1f)
    /**
     * The order matters: the image is cropped to a square first and then blurred.
     */
    val transformation = arrayListOf<ITransformationType>(CropSquareTransformation(), BlurTransformation())
    val priceInfo = ObservableField("")
    val timeLeft = ObservableField("")
    val unlockInfo = ObservableField("")

    /**
     * This holds only until a non-1 locker design replaces it with a plural count of the likes to
     * open.
     */
    val buttonText = ObservableField(R.string.likes_lock_unlock_btn.getString())
    val isUnlockButtonEnabled = ObservableBoolean(true)

    val unlockWithAdsButtonText = ObservableField("")
    val isUnlockWithAdsButtonVisible = ObservableBoolean(false)
    /**
     * This is replaced each time the settings chain emits. The press handlers read it, so they see
     * default values until the database has delivered UserOptions.
     */
    private var mLockSettings: LockSettings = LockSettings()
    /**
     * Read once at construction. It is false when there is no current user id, the id is zero or
     * less, or no record is stored.
     */
    private var mEnabledOpenSympathiesByPromoPopup = getCurrentUserId()?.let { userId ->
        db.takeIf { userId > 0 }?.boxFor(OpenSympathiesByPromoPopup::class.java)?.get(userId)
    }?.enabled ?: false
    /**
     * Shared by both buttons so that only one unlock flow runs at a time. The purchase button also
     * checks isUnlockButtonEnabled, but the ads button does not.
     */
    private val mIsButtonClickEnabled = AtomicBoolean(true)

    // Blurred avatar of the opposite sex, the girl one when the own sex is unknown
    val photoResId = ObservableInt(
            when (mLifelongInstance.ownProfileManager.getOwnProfile()?.profile?.sex?.isMan()) {
                false -> R.drawable.ava_blured_boy
                else -> R.drawable.ava_blured_girl
            })

    /**
     * The bar's maximum is the total time and its current value is the elapsed time, both in
     * seconds.
     */
    val max = ObservableFloat(0f)
    val current = ObservableFloat(0f)
    private val mDisposable = CompositeDisposable()
    private var mLockSettingsDisposable : Disposable? = null
    private var mUnlockButtonSubscription : Disposable? = null
    private var mUnlockSubscription : Disposable? = null
    private var mAdsSubscription : Disposable? = null
    private var mBillingSubscription : Disposable? = null


    /**
     * Called when the ads loader returns result code 22. It reports the failed ad unlock and turns
     * the ad button back on, since onViewAdsPress left mIsButtonClickEnabled false.
     */
    private val mAdsLoaderResultListener: ResultListener = ResultListener {
        dispatch(Events.UnlockV3("ad_failed_2steps"))
        mIsButtonClickEnabled.set(true)
    }

    init {
        // Registers this object with the event bus so that onBuyOk receives Events.Buy.
        connectBus(this)

        // 22 is the result code of the ads loader screen
        useNavigator {
            it.setResultListener(22, mAdsLoaderResultListener)
        }

        // The ticker emits 0 to mLeftTime - 1, and the first value arrives after one second, so
        // timeLeft stays empty until then. With total 600 and left 120, tick 0 sets current 480
        // and label 120. Tick 119 sets current 599 and label 1, and then TimerCompleted is
        // dispatched.
        mDisposable.add(Observable
                .interval(1, TimeUnit.SECONDS)
                .take(mLeftTime)
                .shortSubscription(
                        onNext = {
                            current.set((mTotalTime - mLeftTime + it).toFloat())
                            timeLeft.set((mLeftTime - it).toInt().secondToString())
                        },
                        onComplete = {
                            dispatch(Events.TimerCompleted())
                        }
                ))

        max.set(mTotalTime.toFloat())

        // For each user id, a database subscription is opened on dbHandler and turned into an
        // Observable of UserOptions. These are then mapped into LockSettings. The second
        // LockSettings argument is true only when watchAdSettings is non-null and differs from a
        // default WatchAdSettings.
        mLockSettingsDisposable = subscribeUserId().flatMap { userId ->
            Observable.create<UserOptions> { emitter ->
                dbHandler.post {
                    val dbSubscription = db.subscribe(UserOptions::class.java)
                            .transform<UserOptions> {
                                // userId!! throws if the user id stream delivers null.
                                return@transform db.boxFor(UserOptions::class.java).get(userId!!)
                            }.observer {
                                // A missing record produces no emission, and nothing is pushed
                                // after the downstream has disposed.
                                if (it != null && !emitter.isDisposed) {
                                    emitter.onNext(it)
                                }
                            }
                    // The cancel hook is only attached once the posted block runs on dbHandler.
                    emitter.setCancellable {
                        dbSubscription.cancel()
                    }
                }
            }
        }.first().map {
            LockSettings(
                    it.blockSympathy.redesignVersion,
                    it.watchAdSettings?.takeIf { settings -> settings != WatchAdSettings() } != null,
                    it.watchAdSettings ?: WatchAdSettings(),
                    it.serialLikesSettings)
        }.doOnNext {
            mLockSettings = it
        }.flatMap {
            unlockWithAdsButtonText.set(R.plurals.show_new_sympathies.getPlural(it.watchAdSettings.likeCount))
            // A null watchAdSettings was mapped to the default, so in that case the ad button
            // stays hidden.
            isUnlockWithAdsButtonVisible.set(it.watchAdSettings != WatchAdSettings())

            // Every change to the user's Counters record refreshes unlockInfo. It also calls
            // checkOpenSympathiesByPromoPopup, which acts only the first time.
            subscribeUserId().flatMap { userId ->
                Observable.create<Counters> { emitter ->
                    dbHandler.post {
                        val dbSubscription = db.subscribe(Counters::class.java)
                                .transform<Counters> {
                                    return@transform db.boxFor(Counters::class.java).get(userId!!)
                                }.observer {
                                    if (it != null && !emitter.isDisposed) {
                                        emitter.onNext(it)
                                    }
                                }
                        emitter.setCancellable {
                            dbSubscription.cancel()
                        }
                    }
                }
            }.doOnNext { counter ->
                unlockInfo.set(R.plurals.new_sympathies.getPlural(counter.likes))
                checkOpenSympathiesByPromoPopup()
            }.run {
                // The branch is chosen per settings emission. Design 1 shows a coin price text;
                // any other design shows a likes count on the button and a store price.
                when (it.lockerDesignVersion) {
                    1 -> doOnNext {
                        // A paidLikesCount of zero or less means no cap. For example, 12 likes
                        // with paidLikesCount 5 shows 5, and with paidLikesCount 0 shows 12. The
                        // coin price is then appended after a space.
                        priceInfo.set(String.format(
                                PRICE_INFO_FORMAT,
                                R.plurals.show_likes.getPlural(it.likes.coerceAtMost(mLockSettings.serialLikesSettings.paidLikesCount.takeIf { it > 0 } ?: Int.MAX_VALUE)),
                                R.plurals.pay_coins.getPlural(mLockSettings.serialLikesSettings.price)))
                    }
                    else -> doOnNext {
                        buttonText.set(R.plurals.open_likes.getPlural(it.likes.coerceAtMost(mLockSettings.serialLikesSettings.paidLikesCount.takeIf { it > 0 } ?: Int.MAX_VALUE)))
                    }.flatMap {
                        // Each counters emission fetches the store's coin product list again.
                        mProducts.flatMap { it.coins }
                    }.flatMap { coins ->
                        val product = coins.find { it.id == mLockSettings.serialLikesSettings.unlockSku }

                        // If no coin product has unlockSku as its id, an error is emitted, and
                        // that error ends the whole settings chain.
                        product
                                ?.let { ProductIdAndType(it.id, "inapp").getCorrectPrice() }
                                ?: Observable.error(Throwable("no correct product found in gp for ${mLockSettings.serialLikesSettings.unlockSku}"))
                    }.doOnNext {
                        // Currency.getInstance throws for a currency code it does not recognise.
                        priceInfo.set(String.format(R.string.likes_lock_likes_left.getString(), it.price.withCurrency(Currency.getInstance(it.currency))))
                    }
                }
            }
        }.execute()

        GeneratedSympathiesStatistics.sendTimerShow(mFrom)
    }

    /**
     * Both flags are cleared on entry. They are set back only by the streams built below, by
     * onBuyOk, or straight away when the non-1 design has no usable sku.
     */
    fun onPurchasePress() {
        if (!isUnlockButtonEnabled.get() || !mIsButtonClickEnabled.get()) return

        mIsButtonClickEnabled.set(false)
        isUnlockButtonEnabled.set(false)

        when(mLockSettings.lockerDesignVersion) {
            1 -> {
                GeneratedSympathiesStatistics.sendSympathyUnlockClick(mFrom, "COINS")
                mUnlockSubscription.safeDispose()
                mUnlockButtonSubscription.safeDispose()

                // Emits true when PurchaseActivity reports lifecycle state 8.
                val purchaseErrorEmitter = mRunningStateManager
                    .activityLifecycleObservable
                    .map { it.activityName == PurchaseActivity::class.simpleName && it.state == 8 }

                val purchaseSuccessEmitter = mApi.flatMap {
                    it.observeLikeBuyAccess()
                }
                    .map { it.completed }

                // Emits true for errors from LIKE_BUY_ACCESS, except those with code 14.
                val scruffyErrorEmitter = mScruffyManager.errorAggregatorObservable.map {
                    it.method == Methods.LIKE_BUY_ACCESS.method && it.apiError.code != 14
                }

                // This stream is never limited to one value, so every later true from any of the
                // three sources turns both flags back on.
                mUnlockButtonSubscription = Observable.merge(purchaseErrorEmitter, purchaseSuccessEmitter, scruffyErrorEmitter).filter { it }.shortSubscription({
                    isUnlockButtonEnabled.set(true)
                    mIsButtonClickEnabled.set(true)
                })

                // Compares the stored coin balance with the configured price. For example, money
                // 30 and price 30 unlocks with "coins"; money 29 opens the coin purchase screen
                // instead.
                mUnlockSubscription = subscribeUserId().flatMap { userId ->
                    Observable.create<Balance> { emitter ->
                        dbHandler.post {
                            val dbSubscription = db.subscribe(Balance::class.java)
                                    .transform<Balance> {
                                        return@transform db.boxFor(Balance::class.java).get(userId!!)
                                    }.observer {
                                        if (it != null && !emitter.isDisposed) {
                                            emitter.onNext(it)
                                        }
                                    }
                            emitter.setCancellable {
                                dbSubscription.cancel()
                            }
                        }
                    }
                }.map {
                    it.money
                }.first().applySchedulers().shortSubscription({
                    if(it >= mLockSettings.serialLikesSettings.price) dispatch(Events.UnlockV3("coins"))
                    else useNavigator { it.showPurchaseCoins("SYMP_LOCK_SCREEN") }
                })
            }
            else -> {
                GeneratedSympathiesStatistics.sendSympathyUnlockClick(mFrom, mLockSettings.serialLikesSettings.unlockSku)
                // A null or blank sku dispatches nothing and turns the buttons back on at once.
                // The billing watcher below is still installed in that case.
                mLockSettings.serialLikesSettings.unlockSku?.takeIf { it.isNotBlank() }?.let { dispatch(Events.BuyForUnlock(it)) } ?: run {
                    isUnlockButtonEnabled.set(true)
                    mIsButtonClickEnabled.set(true)
                }

                mBillingSubscription.safeDispose()
                // Any response code other than 0 turns the buttons back on. Code 0 leaves them
                // disabled until onBuyOk runs.
                mBillingSubscription = mBillingManager
                    .flatMap { it.purchaseObservable }
                    .map { it.responseCode }
                    .map { it != 0 }
                    .filter { it }
                    .shortSubscription({
                        isUnlockButtonEnabled.set(true)
                        mIsButtonClickEnabled.set(true)
                    })
            }
        }
    }

    /**
     * The ad screen reports failure through mAdsLoaderResultListener. Success comes through the
     * ad-closed stream below, which does not reset mIsButtonClickEnabled.
     */
    fun onViewAdsPress() {
        if (!mIsButtonClickEnabled.get()) return

        GeneratedSympathiesStatistics.sendSympathyUnlockClick(mFrom, "ADS")
        GeneratedAdsStatistics.sendLookingForAdScreen("FEED_LIKES")

        mIsButtonClickEnabled.set(false)
        useNavigator {
            it.showAdsWithLoader(
                    AdsWithLoaderSettings(
                            loaderType = 1,
                            type = mLockSettings.watchAdSettings.adType,
                            title = R.string.ads_loader_title.getString(),
                            delay = 10000,
                            minDelay = 700,
                            place = 29L,
                            screen = mFrom,
                            trigger = 8
                    )
            )
        }

        mAdsSubscription.safeDispose()
        // The first close of an ad of the configured type dispatches UnlockV3 with "ad_2steps".
        mAdsSubscription = observeAdsClosed(mLockSettings.watchAdSettings.adType).first()
                .map { "ad_2steps" }
                .shortSubscription({
                    dispatch(Events.UnlockV3(it))
                })
    }

    /**
     * Runs at most once per view model: it clears the flag, stores a disabled record for the
     * current user, and starts the purchase flow automatically. Without a current user id nothing
     * is stored, but the in-memory flag is still cleared.
     */
    private fun checkOpenSympathiesByPromoPopup() {
        if (!mEnabledOpenSympathiesByPromoPopup) return

        mEnabledOpenSympathiesByPromoPopup = false
        val popup = OpenSympathiesByPromoPopup(enabled = false)
        getCurrentUserId()?.let { currentUserId ->
            popup.setNewId(currentUserId)
            db.boxFor(OpenSympathiesByPromoPopup::class.java).put(popup)
        }
        onPurchasePress()
    }

    /**
     * The parameter type is the sealed parent of Ok and Error, and both outcomes turn the buttons
     * back on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBuyOk(event: Events.Buy) {
        isUnlockButtonEnabled.set(true)
        mIsButtonClickEnabled.set(true)
    }

    /**
     * Disposes every stream, including those never created (null), and removes the code-22
     * listener before the base class recycles.
     */
    override fun onRecycle() {
        listOf(mDisposable, mLockSettingsDisposable, mUnlockButtonSubscription, mUnlockSubscription, mAdsSubscription, mBillingSubscription).forEach {
            it.safeDispose()
        }
        useNavigator { it.removeResultListener(22, mAdsLoaderResultListener) }
        super.onRecycle()
    }

    companion object {
        /**
         * Joins the two plural strings, the likes to show and the coins to pay, with a single
         * space.
         */
        private const val PRICE_INFO_FORMAT = "%s %s"
    }

    /**
     * UnlockV3 carries the unlock source. This class dispatches "coins", "ad_2steps" and
     * "ad_failed_2steps".
     */
    sealed class Events: IEvent {
        class TimerCompleted : Events()
        class UnlockV3(@LikeBuyAccessRequest.Companion.BuyLikesAccess val type: String) : Events()
        class BuyForUnlock(val unlockSku: String) : Events()

        sealed class Buy: Events() {
            class Ok: Buy()
            class Error: Buy()
        }
    }
}
