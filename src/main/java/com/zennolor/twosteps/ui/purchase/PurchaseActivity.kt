/*
 * Hosts a purchase screen for either VIP or coins, chosen by an int extra in the launch intent;
 * any other type closes the activity at once. onCreate binds the matching layout to a lazily built
 * content view model and toolbar view model. The event-bus handlers send buy requests to the
 * Robokassa manager, to the billing manager observable, or to a server call paid in coins after
 * checking the locally stored balance. A subscription started during construction keeps the
 * trial-VIP experiment settings in step with the database for the current user. onDestroy releases
 * everything and may queue the trial VIP offer for an unpaid, non-premium profile.
 */
package com.zennolor.twosteps.ui.purchase

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.calredor.processor.GeneratedVipStatistics
import com.calredor.scruffy.data.ApiError
import com.calredor.topface.billing.BillingManager
import com.calredor.topface.billing.getPeriod
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.api.responses.RobokassaProduct
import com.zennolor.twosteps.auth.AuthorizedActivity
import com.zennolor.twosteps.config.RobokassaBillingManager
import com.zennolor.twosteps.config.TrialVipExperiment
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.config.WhenShowPopUp
import com.zennolor.twosteps.database.Balance
import com.zennolor.twosteps.databinding.PurchaseActivityBinding
import com.zennolor.twosteps.databinding.PurchaseCoinsLayoutBinding
import com.zennolor.twosteps.inAppBilling.BuyProductInfo
import com.zennolor.twosteps.ui.purchase.coins.vm.PurchaseCoinsViewModel
import com.zennolor.twosteps.ui.purchase.vip.vm.PurchaseVipViewModel
import com.zennolor.twosteps.utils.activity.createFinisher
import com.zennolor.twosteps.utils.activity.IActivityFinisher
import com.zennolor.twosteps.utils.extensions.getPurchaseSystem
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.getDbHandler
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import com.zennolor.twosteps.utils.extensions.getProductType
import com.zennolor.twosteps.utils.extensions.getProductBySku
import com.zennolor.twosteps.utils.extensions.periodForStat
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.getPlural
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.execute
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.showShortToast
import com.zennolor.twosteps.utils.extensions.connectBus
import com.zennolor.twosteps.utils.extensions.disconnectBus
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import com.zennolor.twosteps.utils.viewModels.ToolbarPurchaseVipViewModel
import com.zennolor.twosteps.utils.viewModels.ToolbarUpAndCoinsViewModel

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.Subscribe

class PurchaseActivity : AuthorizedActivity() {

    //region properties
    private val mApi: Observable<Api> by lazy {
        App.appComponent.apiObservable()
    }

    private val mRobokassaBillingManager: RobokassaBillingManager by lazy {
        App.appComponent.lifelongInstance().robokassaBillingManager
    }

    /**
     * Holds whichever toolbar view model onCreate bound, so onDestroy can recycle it; it stays
     * null when the type is neither VIP nor coins.
     */
    private var mTempToolbarViewModel: BaseViewModel? = null

    /**
     * A missing extra gives 0, which matches neither BUY_VIP nor BUY_COINS, so mViewModel becomes
     * null and onCreate finishes the activity.
     */
    private val mPurchaseType: Int by lazy {
        intent?.extras?.getInt(PurchaseActivity.PURCHASE_TYPE)
                ?: 0
    }

    /**
     * Null when the caller gave no platform; mViewModel then falls back to getPurchaseSystem,
     * passing true for VIP and false for coins.
     */
    private val mBillingPlatform: String? by lazy {
        intent?.extras?.getString(PurchaseActivity.BILLING_PLATFORM)
    }


    /**
     * Sent with the VIP screen statistic and passed as the source of every buy request; it
     * defaults to "Purchases".
     */
    private val mPlace: String by lazy {
        intent?.extras?.getString(PurchaseActivity.PLACE)
                ?: "Purchases"
    }

    /**
     * The view model callbacks close the screen through this weak reference, so a collected
     * finisher makes them do nothing.
     */
    private val mFinisher: WeakReference<IActivityFinisher> by lazy {
        createFinisher()
    }
    /**
     * Set in init rather than lazily, because the database subscription below must overwrite it
     * whenever the stored options change.
     */
    private var mTrialVipExperiment: TrialVipExperiment
    private var mTrialVipExperimentSubscription: Disposable

    override val fragmentContainerResId: Int get() {
        return R.id.container_for_purchase_screen
    }

    override fun getScreenName(): String {
        return if (mPurchaseType == BUY_VIP) "VIP_SCREEN" else "BALANCE"
    }

    private val mBillingManager: Observable<BillingManager> by lazy {
        App.appComponent.billingManagerObservable()
    }

    private val mPurchaseDisposable = CompositeDisposable()

    private val mEnableTrialVipPopUp: Boolean by lazy {
        App.appComponent.lifelongInstance().popupQueue.enablePopUp24Hours()
    }

    /**
     * Reads the UserOptions record only for a positive current user id; a missing id, a
     * non-positive id or a missing record all give 0. Values 1 and 2 switch the VIP toolbar title
     * to R.string.premium.
     */
    private val mDesignVersion: Int by lazy {
        (getCurrentUserId()?.let { id ->
            getDb().takeIf { id > 0L }?.boxFor(UserOptions::class.java)?.get(id)
        })?.vipPurchaseScreenRedesign ?: 0
    }

    /**
     * The source-retained PurchaseType annotation only marks the getter and has no effect at
     * runtime.
     */
    @get:PurchaseType
    private val mViewModel: PurchaseBaseViewModule? by lazy {
        // Each branch gets a callback that closes the screen through mFinisher, so the view model
        // can end the flow on its own.
        when (mPurchaseType) {
            BUY_VIP -> PurchaseVipViewModel(
                    mBillingPlatform ?: getPurchaseSystem(true),
                    mDesignVersion
            ) {
                mFinisher.get()?.finish()
            }
            BUY_COINS -> PurchaseCoinsViewModel(
                    mBillingPlatform ?: getPurchaseSystem(false)
            ) {
                mFinisher.get()?.finish()
            }
            else -> null
        }
    }

    /**
     * Unlike the content view models, the toolbar back action calls finish directly instead of
     * going through the weak finisher.
     */
    private val mToolbarViewModel: ToolbarPurchaseVipViewModel by lazy {
        ToolbarPurchaseVipViewModel(
                getString(if (mDesignVersion in listOf(1,2)) R.string.premium else R.string.purchase_title_vip)
        ) {
            finish()
        }
    }

    private val mToolbarCoinsViewModel: ToolbarUpAndCoinsViewModel by lazy {
        ToolbarUpAndCoinsViewModel(getString(R.string.purchase_title_coins)) {
            finish()
        }
    }


    private val mProfile: OwnProfile? by lazy {
        App.appComponent.lifelongInstance().ownProfileManager.ownProfile
    }

    //endregion

    companion object {

        const val PURCHASE_TYPE = "Extra.PurchaseActivity.PurchaseType"
        const val BUY_VIP = 1
        const val BUY_COINS = 2
        const val BILLING_PLATFORM = "Extra.PurchaseActivity.BillingPlatfrom"
        const val PLACE = "Extra.PurchaseActivity.Place"

        /**
         * Writes the three extras that mPurchaseType, mBillingPlatform and mPlace read back; a
         * null platform or place makes those fields fall back to their defaults.
         */
        fun createIntent(settings: PurchaseScreenSettings): Intent {
            return Intent(App.appComponent.appContext(), PurchaseActivity::class.java).apply {
                putExtra(PURCHASE_TYPE, settings.purchaseType)
                putExtra(BILLING_PLATFORM, settings.billingPlatform)
                putExtra(PLACE, settings.place)
            }
        }

        @Retention(AnnotationRetention.SOURCE)
        annotation class PurchaseType
    }

    /**
     * Seeds the experiment synchronously from the stored options of a positive user id, or from a
     * default TrialVipExperiment, so onDestroy has a value even before the subscription emits.
     */
    init {
        mTrialVipExperiment = (getCurrentUserId()?.let { id ->
            getDb().takeIf { id > 0L }?.boxFor(UserOptions::class.java)?.get(id)
        })?.trialPremiumPopup
                ?: TrialVipExperiment()
        // For each user id, the flatMap opens a database observer on the database handler thread.
        // The observer re-reads that user's UserOptions whenever the box changes and skips null
        // records or a disposed emitter. distinctUntilChanged drops unchanged experiment values.
        mTrialVipExperimentSubscription = subscribeUserId()
                .flatMap { id: Long ->
                    Observable.create<UserOptions> { emitter ->
                        getDbHandler().post {
                            val subscription = getDb()
                                    .subscribe(UserOptions::class.java)
                                    .transform<UserOptions?> {
                                        getDb().boxFor(UserOptions::class.java).get(id)
                                    }
                                    .observer { data ->
                                        if (data != null && !emitter.isDisposed) {
                                            emitter.onNext(data)
                                        }
                                    }
                            // Registered inside the posted block, so disposing the chain cancels
                            // the database observer that this block created.
                            emitter.setCancellable {
                                subscription.cancel()
                            }
                        }
                    }
                }
                .map { it.trialPremiumPopup }
                .distinctUntilChanged()
                .shortSubscription {
                    mTrialVipExperiment = it!!
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        connectBus()

        // Reads the same extra as mPurchaseType with the same default of 0, so the layout choice
        // and the statistics check below agree.
        val purchaseType = intent?.extras?.getInt(PurchaseActivity.PURCHASE_TYPE)
                ?: 0

        when (purchaseType) {
            BUY_VIP -> {
                DataBindingUtil.setContentView<PurchaseActivityBinding>(
                        this,
                        R.layout.purchase_activity
                )
                        .let {
                            // The lazy mViewModel is built here, on first access, once the intent
                            // extras are available.
                            it.viewModel = mViewModel
                            it.toolbarViewModel = mToolbarViewModel
                            mTempToolbarViewModel = mToolbarViewModel
                        }
            }
            BUY_COINS -> {
                DataBindingUtil.setContentView<PurchaseCoinsLayoutBinding>(
                        this,
                        R.layout.purchase_coins_layout
                )
                        .let {
                            it.viewModel = mViewModel
                            it.toolbarViewModel = mToolbarCoinsViewModel
                            mTempToolbarViewModel = mToolbarCoinsViewModel
                        }
            }
            //TODO:показать что-то?
            else -> finish()
        }
        // The VIP screen statistic is sent only after the VIP layout has been bound.
        if (mPurchaseType == BUY_VIP) {
            GeneratedVipStatistics.sendVipScreen(getScreenName(), mPlace)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The bus is disconnected before the view models are recycled, so no Buy or
        // InServerPurchase event can reach this activity after that.
        disconnectBus()
        mViewModel?.onRecycle()
        mTempToolbarViewModel?.onRecycle()
        // Cancels the pending purchase calls and the experiment subscription together.
        safeDispose(
                listOf(
                        mPurchaseDisposable,
                        mTrialVipExperimentSubscription
                )
        )
        mProfile?.let {
            // The offer needs four things: the profile is unpaid, premium is explicitly false (a
            // null profile or null premium skips it), the experiment is enabled, and the 24-hour
            // pop-up is allowed.
            if (!it.paid && it.profile?.premium == false && mTrialVipExperiment.enabled == true
                    && mEnableTrialVipPopUp
            ) {
                // The show time is stored only when a current user id exists, but the navigator
                // still shows the offer without one.
                val popUp = WhenShowPopUp(timeShow = System.currentTimeMillis())
                getCurrentUserId()?.let { id ->
                    popUp.setNewId(id)
                    getDb().boxFor(WhenShowPopUp::class.java).put(popUp)
                }
                // The navigator subscription is disposed right after showTrialVip is called.
                useNavigator {
                    it.showTrialVip()
                    safeDispose(mNavigatorDisposable)
                }
            }
        }
    }


    @Subscribe
    fun onPurchase(event: Events.Buy) {
        if (event.sku.getProductType() == "premium") {
            GeneratedVipStatistics.sendVipBuy(
                    getScreenName(),
                    event.sku.getProductBySku()
                            ?.period?.getPeriod().periodForStat()
            )
        }

        // For Robokassa, the product found by sku must be a RobokassaProduct; any other result,
        // including null, starts no purchase.
        if (event.billingPlatform == "robokassa") {
            (event.sku.getProductBySku() as? RobokassaProduct)?.let {
                mRobokassaBillingManager.buy(BuyProductInfo(it, mPlace), false)
                        .execute()
                        .also {
                            mPurchaseDisposable.add(it)
                        }
            }
        } else {
            // For other platforms, the call waits for the billing manager and then starts the
            // purchase with this activity. Both results and errors are swallowed here, and the
            // subscription is kept so onDestroy can cancel it.
            mBillingManager
                    .flatMap {
                        it.buyProductObservable(this, event.sku, source = mPlace)
                    }
                    .shortSubscription({
                        //Ok
                    }, {
                        // errors are ignored here
                    })
                    .also {
                        mPurchaseDisposable.add(it)
                    }
        }
    }


    @Subscribe
    fun onInnerPurchase(event: Events.InServerPurchase) {
        // Compares the locally stored balance, or 0 when there is none, with the price. With a
        // balance of 50 and a price of 100 the user only sees the not-enough-coins toast; with 100
        // and 100 the server call goes ahead, because the check is >=.
        if (((getCurrentUserId()?.let { id ->
                    getDb().takeIf { id > 0L }?.boxFor(Balance::class.java)?.get(id)
                })?.money ?: 0) >= event.settings.price) {
            mApi.flatMap {
                it.callServiceForCoinsPurchaseRequest(event.settings.id)
            }
                    .applySchedulers()
                    .shortSubscription({
                        showShortToast(getPlural(R.plurals.success_likes_purchase, event.settings.productValue))
                        // After a successful purchase, refreshes the free coins info with a call
                        // that is not added to mPurchaseDisposable.
                        mApi.flatMap {
                            it.callFreeCoinsGetInfoRequest()
                        }
                                .execute()
                    }, {
                        // An ApiError with code 14 closes the screen without a toast; any other
                        // failure shows the general error toast.
                        if (it is ApiError && it.code == 14) {
                            finish()
                        } else {
                            showShortToast(R.string.general_error)
                        }
                    })
                    .also {
                        mPurchaseDisposable.add(it)
                    }
        } else {
            showShortToast(R.string.not_enough_coins)
        }
    }
}
