/*
 * Shows the VIP purchase screen as a dialog and carries out purchases that arrive as event-bus
 * events. Store and Robokassa SKUs go to their billing managers, and in-server items are bought
 * with coins through the API. The bus is connected in onCreate and disconnected in onDestroy, so
 * the handlers run only between those calls. Every purchase subscription goes into
 * mPurchaseDisposable, which onDestroy disposes before it may record a timestamp and open the
 * trial VIP popup.
 */
package com.zennolor.twosteps.ui.purchase

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.calredor.processor.GeneratedVipStatistics
import com.calredor.scruffy.data.ApiError
import com.calredor.topface.billing.getPeriod
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.config.TrialVipExperiment
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.config.WhenShowPopUp
import com.zennolor.twosteps.database.Balance
import com.zennolor.twosteps.databinding.PurchaseActivityBinding
import com.zennolor.twosteps.inAppBilling.BuyProductInfo
import com.zennolor.twosteps.api.responses.RobokassaProduct
import com.zennolor.twosteps.ui.popups.BaseDialogFragment
import com.zennolor.twosteps.ui.popups.createCloser
import com.zennolor.twosteps.ui.popups.rate.RatePopupController
import com.zennolor.twosteps.ui.purchase.vip.vm.PurchaseVipViewModel
import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.connectBus
import com.zennolor.twosteps.utils.extensions.disconnectBus
import com.zennolor.twosteps.utils.extensions.execute
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.getDbHandler
import com.zennolor.twosteps.utils.extensions.getPlural
import com.zennolor.twosteps.utils.extensions.getProductBySku
import com.zennolor.twosteps.utils.extensions.getProductType
import com.zennolor.twosteps.utils.extensions.getPurchaseSystem
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.periodForStat
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.showShortToast
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import com.zennolor.twosteps.utils.viewModels.ToolbarPurchaseVipViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe

class PurchaseDialog : BaseDialogFragment() {

    companion object {
        /**
         * A null billingPlatform makes the view model fall back to getPurchaseSystem(true). The
         * place is passed as the purchase source and to BuyProductInfo.
         */
        fun newInstance(@PurchaseBaseViewModule.Companion.BillingPlatform billingPlatform: String? = null, place: String = "Purchases"): PurchaseDialog {
            return PurchaseDialog().apply {
                arguments = Bundle().apply {
                    putString(PURCHASE_DIALOG_BILLING_PLATFORM, billingPlatform)
                    putString(PLACE, place)
                }
            }
        }

        private const val PURCHASE_DIALOG_BILLING_PLATFORM = "MutualPopup.Extra.Platform"
        private const val PLACE = "MutualPopup.Extra.Place"
    }

    private val mBillingPlatform by lazy { arguments?.getString(PURCHASE_DIALOG_BILLING_PLATFORM) }
    /**
     * If the arguments bundle is missing or has no place, this falls back to the same default as
     * newInstance.
     */
    private val mPlace by lazy { arguments?.getString(PLACE) ?: "Purchases" }

    private val mBillingManager by lazy { App.appComponent.billingManagerObservable() }
    private val mPurchaseDisposable = CompositeDisposable()

    private val mEnableTrialVipPopUp by lazy { App.appComponent.lifelongInstance().popupQueue.enablePopUp24Hours() }

    /**
     * Read once, synchronously, when the fragment is constructed. A user id of 0 or less, or no
     * stored UserOptions, gives a default TrialVipExperiment. mTrialVipExperimentSubscription
     * later replaces it.
     */
    private var mTrialVipExperiment: TrialVipExperiment = getCurrentUserId()?.let { userId ->
        getDb().takeIf { userId > 0 }?.boxFor(UserOptions::class.java)?.get(userId)
    }?.trialPremiumPopup ?: TrialVipExperiment()

    private val mApi by lazy { App.appComponent.apiObservable() }
    private val mRobokassaBillingManager by lazy { App.appComponent.lifelongInstance().robokassaBillingManager }

    /**
     * Defaults to 0 when there are no options. Versions 1 and 2 switch the toolbar title to the
     * premium string.
     */
    private val mDesignVersion by lazy {
        getCurrentUserId()?.let { userId ->
            getDb().takeIf { userId > 0 }?.boxFor(UserOptions::class.java)?.get(userId)
        }?.vipPurchaseScreenRedesign ?: 0
    }

    private val mCloser by lazy { createCloser() }

    private val mViewModel by lazy {
        // An explicit platform argument wins over the system default. The close callback cancels
        // through mCloser, so it takes the same path as a user cancel.
        PurchaseVipViewModel(mBillingPlatform ?: getPurchaseSystem(true), mDesignVersion) { mCloser.cancel() }
    }
    private val mToolbarViewModel by lazy {
        ToolbarPurchaseVipViewModel((if (mDesignVersion in listOf(1, 2)) R.string.premium else R.string.purchase_title_vip).getString(), true) { mCloser.cancel() }
    }

    private val mProfile by lazy { App.appComponent.lifelongInstance().ownProfileManager.ownProfile }

    // Keeps the trial VIP experiment in sync with the current user's options stored in the database
    private val mTrialVipExperimentSubscription: Disposable = subscribeUserId()
        .flatMap { userId ->
            Observable.create<UserOptions> { subscriber ->
                getDbHandler().post {
                    // Registered on the database handler thread. Each UserOptions change reloads
                    // the row for this userId and emits it only when it is non-null and the
                    // subscriber is still live. distinctUntilChanged then skips repeated
                    // experiment values.
                    val userOptionsSubscription = getDb().subscribe(UserOptions::class.java)
                        .transform { getDb().boxFor(UserOptions::class.java).get(userId) }
                        .observer { if (it != null && !subscriber.isDisposed) subscriber.onNext(it) }

                    // Without this, disposing the stream would leave the database observer
                    // registered after the dialog is gone.
                    subscriber.setCancellable { userOptionsSubscription.cancel() }
                }
            }
        }
        .map { it.trialPremiumPopup }
        .distinctUntilChanged()
        .shortSubscription({ mTrialVipExperiment = it!! })

    override fun getScreenName() = "PURCHASE_POPUP"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.NoActionBar)
        // Must run before any purchase event can reach the @Subscribe methods below, and must stay
        // paired with disconnectBus in onDestroy.
        connectBus()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflated with a null parent and not attached, because the dialog itself hosts the
        // returned root.
        val binding = DataBindingUtil.inflate<PurchaseActivityBinding>(inflater, R.layout.purchase_activity, null, false)

        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding.viewModel = mViewModel
        binding.toolbarViewModel = mToolbarViewModel
        return binding.root
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A rate prompt is offered only when the dialog is cancelled, not on every destroy.
        RatePopupController().showIfCan()
    }

    override fun onDestroy() {
        super.onDestroy()
        GeneratedVipStatistics.sendClosePopupVip("PURCHASE_POPUP")
        disconnectBus()
        mViewModel.onRecycle()
        mToolbarViewModel.onRecycle()

        // Stops pending purchases and the options stream. The check below therefore uses the last
        // experiment value the stream delivered.
        listOf(mPurchaseDisposable, mTrialVipExperimentSubscription).safeDispose()

        // A null profile fails both equality checks, because null == false is false, so no trial
        // popup is shown without a loaded profile.
        if (mProfile?.paid == false &&
            mProfile?.profile?.premium == false &&
            mTrialVipExperiment.enabled &&
            mEnableTrialVipPopUp) {
            // The record is keyed to the current user through setNewId before it is stored. With
            // no user id nothing is saved, but the popup is still shown.
            val whenShowPopUp = WhenShowPopUp(0, System.currentTimeMillis())
            getCurrentUserId()?.let { userId ->
                (whenShowPopUp as? IDb)?.setNewId(userId)
                getDb().boxFor(WhenShowPopUp::class.java).put(whenShowPopUp)
            }
            useNavigator {
                it.showTrialVip()
                // The navigator subscription is released right after the single navigation.
                mNavigatorDisposable.safeDispose()
            }
        }
    }

    @Subscribe
    fun onPurchase(event: Events.Buy) {
        // Purchase statistics are sent only for SKUs of type "premium", with the product's period
        // mapped for the stat.
        event.sku.getProductType()
            .takeIf { it == "premium" }
            ?.let {
                GeneratedVipStatistics.sendVipBuy(getScreenName(), event.sku.getProductBySku()?.let { it.period.getPeriod() }.periodForStat())
            }
        if (event.billingPlatform == "robokassa") {
            (event.sku.getProductBySku()?.let { it as? RobokassaProduct })?.let {
                BuyProductInfo(it, mPlace).let {
                    mPurchaseDisposable.add(
                        mRobokassaBillingManager.buy(it, false).execute()
                    )
                }
            }
        } else {
            // The store purchase needs an attached activity, and the callbacks ignore both result
            // and error.
            activity?.let { activity ->
                mBillingManager
                    .flatMap {
                        it.buyProductObservable(activity, event.sku, source = mPlace)
                    }
                    .shortSubscription(
                        {
                        },
                        { }
                    ).let { mPurchaseDisposable.add(it) }
            }
        }
    }

    @Subscribe
    fun onInnerPurchase(event: Events.InServerPurchase) {
        val balance = getCurrentUserId()?.let { userId ->
            getDb().takeIf { userId > 0 }?.boxFor(Balance::class.java)?.get(userId)
        }
        // A missing balance counts as 0. For example, money 50 and price 100 gives the
        // not-enough-coins toast and no request.
        if ((balance?.money ?: 0) >= event.settings.price) {
            mApi.flatMap {
                it.callServiceForCoinsPurchaseRequest(event.settings.id)
            }.applySchedulers()
                .shortSubscription({
                    showShortToast(getPlural(R.plurals.success_likes_purchase, event.settings.productValue))
                    // After a successful coin purchase, the free-coins info is requested again.
                    mApi.flatMap { it.callFreeCoinsGetInfoRequest() }
                        .execute()
                },
                    {
                        // API error code 14 closes the dialog, and any other failure shows the
                        // general error toast.
                        if ((it as? ApiError)?.code == 14) mCloser.cancel()
                        else showShortToast(R.string.general_error)
                    }
                ).let { mPurchaseDisposable.add(it) }
        } else showShortToast(R.string.not_enough_coins)
    }

}
