/*
 * Builds and refreshes the rows of a VIP purchase list shown in a staggered grid, using premium
 * products from either the Robokassa or the Google Play product manager. The nullable premium flag
 * mIsPremium is the central state: each distinct non-null value it takes runs fillList, which
 * clears mList and refills it with either a single "purchased" row or the product rows for the
 * chosen design version. That flag is set from billing callbacks (in-app billing supported,
 * successful purchase) and from every own-profile change read from the local database. The adapter
 * maps each row view-model class to its layout and forces the summary rows to full span, and
 * onRecycle releases the rows and the profile stream.
 */
package com.zennolor.twosteps.ui.purchase.vip.vm

import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.github.nitrico.lastadapter.AbsType
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.TypeHandler
import com.calredor.topface.billing.IBillingFragment
import com.calredor.topface.billing.PurchaseResponse
import com.calredor.topface.billing.getPeriod
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.IProduct
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.databinding.ItemPurchaseDeferredBinding
import com.zennolor.twosteps.databinding.RobokassaSubscriptionsBinding
import com.zennolor.twosteps.databinding.SuccessPurchaseBinding
import com.zennolor.twosteps.ui.purchase.PurchaseBaseViewModule
import com.zennolor.twosteps.ui.purchase.vm.PaymentExplanationViewModel
import com.zennolor.twosteps.ui.purchase.vm.PurchaseItemHeaderViewModel
import com.zennolor.twosteps.ui.purchase.vm.PurchaseItemViewModel
import com.zennolor.twosteps.ui.purchase.vm.SuccessPurchaseViewModel
import com.zennolor.twosteps.ui.purchase.vip.v1.type.PurchaseVipType
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.convertFromServer
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.dbHandler
import com.zennolor.twosteps.utils.extensions.getQuantityString
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.isNeedDivideByAmount
import com.zennolor.twosteps.utils.extensions.isOffer
import com.zennolor.twosteps.utils.extensions.isPopular
import com.zennolor.twosteps.utils.extensions.isSuccess
import com.zennolor.twosteps.utils.extensions.getSubscriptionPrice
import com.zennolor.twosteps.utils.extensions.recycleAll
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import com.zennolor.twosteps.utils.extensions.withCurrency
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Currency
import kotlin.properties.Delegates

/**
 * billingPlatform is compared against "robokassa" and "google-play" throughout, designVersion
 * picks the product layout (0, or 1 and 2), and finisher is called only when in-app billing is
 * reported as unsupported.
 */
class PurchaseVipViewModel(
    @PurchaseBaseViewModule.Companion.BillingPlatform
    private val billingPlatform: String,
    @UserOptions.Companion.VipDesignType
    private val designVersion: Int,
    private val finisher: () -> Unit
) : PurchaseBaseViewModule() {

    companion object {
        /**
         * Value thresholds for getCoinDrawable: a value below 6 gives a blue crown, 6 to 11 a red
         * one, 12 and above a green one.
         */
        private const val BLUE_CROWN_UPPER_LIMIT = 6
        private const val RED_CROWN_UPPER_LIMIT = 12
    }

    /**
     * Single backing list of the adapter; it is cleared and rebuilt by fillList and by the
     * pending-VIP branch of the profile subscription.
     */
    private val mList: ObservableArrayList<BaseViewModel> = ObservableArrayList()
    /**
     * Lazy, so the platform branch and its manager lookup run on the first fillList call; flatMap
     * turns each emitted manager into its premium product list.
     */
    private val mProducts: Observable<List<IProduct>> by lazy {
        if (billingPlatform == "robokassa") {
            App.appComponent.robokassaProductManagerObservable().flatMap { it.premium }
        } else {
            App.appComponent.gpProductManagerObservable().flatMap { it.premium }
        }
    }
    private val mManager by lazy { App.appComponent.billingManagerObservable() }
    private val mProfileManager by lazy { App.appComponent.lifelongInstance().ownProfileManager }
    /**
     * Starts as null so that the first real value, true or false, always fills the list; assigning
     * the same value again is ignored, e.g. null to false fills, false to false does nothing,
     * false to true rebuilds with the success row.
     */
    private var mIsPremium by Delegates.observable(null as Boolean?) { _, oldValue, newValue ->
        if (newValue != null && newValue != oldValue) {
            fillList(newValue)
        }
    }
    // 9 is the data binding variable id of the list item
    override val adapter: LastAdapter = LastAdapter(mList, 9)
        .map<PurchaseItemHeaderViewModel>(R.layout.purchase_item_header)
        .map<PurchaseItemViewModel>(R.layout.purchase_item)
        .map<SuccessPurchaseViewModel, SuccessPurchaseBinding>(
            R.layout.success_purchase
        ) {
            // Forces the success row to span every column of the staggered grid with matching
            // width and height, so it shows as one full row instead of a single cell.
            onBind {
                val layoutParams = StaggeredGridLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                layoutParams.isFullSpan = true
                it.binding.root.layoutParams = layoutParams
            }
        }
        .map<PurchaseDeferredViewModel, ItemPurchaseDeferredBinding>(
            R.layout.item_purchase_deferred
        ) {
            // Same full-span layout for the deferred-purchase row.
            onBind {
                val layoutParams = StaggeredGridLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                layoutParams.isFullSpan = true
                it.binding.root.layoutParams = layoutParams
            }
        }.map<SubscriptionsViewModel, RobokassaSubscriptionsBinding>(
            R.layout.robokassa_subscriptions
        ) {
            // Same full-span layout for the Robokassa subscriptions row.
            onBind {
                val layoutParams = StaggeredGridLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                layoutParams.isFullSpan = true
                it.binding.root.layoutParams = layoutParams
            }
        }
        .map<PaymentExplanationViewModel>(R.layout.payment_explanation)
        .handler(object : TypeHandler {
            // Items of the v1 PurchaseVipViewModel class, which shares this class's simple name
            // but lives in another package, get PurchaseVipType; every other item gets null here
            // and is resolved by the class mappings above.
            override fun getItemType(item: Any, position: Int): AbsType<*>? =
                if (item is com.zennolor.twosteps.ui.purchase.vip.v1.vm.PurchaseVipViewModel) {
                    PurchaseVipType()
                } else {
                    null
                }
        })
    /**
     * Receives billing events; subscription support callbacks are ignored and only in-app billing
     * support and purchases change state.
     */
    private val mBillingFragment = object : IBillingFragment {
        override fun onSubscriptionSupported() {}
        override fun onSubscriptionUnsupported() {}
        override fun onInAppBillingSupported() {
            // Reads the cached own profile; a missing profile or profile counts as not premium, so
            // the product list is shown.
            mIsPremium = mProfileManager.ownProfile?.profile?.premium == true
        }

        override fun onInAppBillingUnsupported() {
            finisher()
        }

        override fun onPurchased(purchaseResponse: PurchaseResponse) {
            // Only a successful purchase changes state; a failed one leaves the current list in
            // place.
            if (purchaseResponse.isSuccess()) {
                mIsPremium = true
            }
        }
    }
    /**
     * Kept in a field so onRecycle can dispose it explicitly.
     */
    private var mOwnProfileSubscriber: Disposable? = null

    init {
        // Each billing manager emitted registers mBillingFragment for updates, and that
        // registration is handed to bind as well.
        bind(mManager.shortSubscription {
            bind(it.subscribeOnUpdates(mBillingFragment))
        })

        // Emits the own profile of the current user from the database on every change
        mOwnProfileSubscriber = subscribeUserId()
            .flatMap { userId ->
                Observable.create<OwnProfile> { emitter ->
                    dbHandler.post {
                        // The transform reloads the profile for this user on every change to
                        // stored OwnProfile objects; a null result, when no profile is stored for
                        // that user, is not emitted.
                        val boxStoreSubscription = db.subscribe(OwnProfile::class.java)
                            .transform<OwnProfile> { db.boxFor(OwnProfile::class.java).get(userId) }
                            .observer { data ->
                                if (data != null && !emitter.isDisposed) {
                                    emitter.onNext(data)
                                }
                            }

                        // Disposing the stream cancels the database subscription so no further
                        // profiles are pushed.
                        emitter.setCancellable { boxStoreSubscription.cancel() }
                    }
                }
            }
            .applySchedulers()
            .shortSubscription { ownProfile ->
                if (ownProfile.isPendingVip && billingPlatform == "robokassa") {
                    // A pending VIP on Robokassa shows only the deferred-purchase row and leaves
                    // mIsPremium untouched, so a later premium change still rebuilds the list.
                    mList.clear()
                    mList.add(PurchaseDeferredViewModel())
                } else {
                    // Passing the same premium value as before does not refill the list.
                    mIsPremium = ownProfile.profile.premium
                }
            }

        if (billingPlatform == "robokassa") {
            // Robokassa shows the non-premium products at once instead of waiting for a billing or
            // profile callback.
            fillList(false)
        }
    }

    override fun onRecycle() {
        super.onRecycle()
        // Rows are recycled before the profile stream is disposed; the billing subscriptions are
        // handed to bind.
        mList.recycleAll()
        mOwnProfileSubscriber.safeDispose()
    }

    private fun getPeriodText(period: Int): String {
        // getPeriod splits the period into a unit code and a count; the count selects the plural
        // form and is also its format argument.
        val (amount, periodName) = period.getPeriod()

        // Unit codes 2, 3 and 4 mean week, month and year; any other code falls back to days, e.g.
        // a pair (3, 6) selects the month plural with 6.
        val periodTextRes = when (amount) {
            2 -> R.plurals.week_period
            3 -> R.plurals.month_period
            4 -> R.plurals.year_period
            else -> R.plurals.day_period
        }

        return getQuantityString(periodTextRes, periodName, periodName)
    }

    private fun getAmount(product: IProduct): String = getPeriodText(product.period)

    private fun getCoinDrawable(product: IProduct): Int {
        // Trial products always get the blue crown, whatever their value.
        if (product.trialPeriod > 0) {
            return R.drawable.crown_blue
        }
        // Example: value 8 without a trial is not below 6 but is below 12, so the red crown.
        if (product.value < BLUE_CROWN_UPPER_LIMIT) {
            return R.drawable.crown_blue
        } else if (product.value < RED_CROWN_UPPER_LIMIT) {
            return R.drawable.crown_red
        }
        return R.drawable.crown_green
    }

    internal fun fillList(isPremium: Boolean) {
        // Each emission of the product list clears mList and rebuilds it from scratch.
        bind(mProducts
            .applySchedulers()
            .shortSubscription { productsList ->
                mList.clear()
                // A premium user gets a single row: the subscriptions row on Robokassa, the
                // success row on other platforms.
                if (isPremium) {
                    //If premium bought actual list is done.
                    if (billingPlatform == "robokassa") {
                        mList.add(SubscriptionsViewModel())
                    } else {
                        mList.add(SuccessPurchaseViewModel())
                    }
                } else {
                    //Else list is depended on the vip design version.
                    when (designVersion) {
                        // Design 0 shows a header, the products flagged for the buy screen, and a
                        // payment explanation footer, in that order.
                        0 -> {
                            mList.add(
                                PurchaseItemHeaderViewModel(
                                    getString(R.string.purchase_vip_info_v1)
                                )
                            )

                            val purchaseItemViewModels = productsList
                                .filter { it.displayOnBuyScreen }
                                .map {
                                    // The divisor is 1.0 for trial products or products that are
                                    // not split per item, otherwise the product value, e.g. value
                                    // 3 gives 3.0; the next flag is true for any value other than
                                    // 1.
                                    PurchaseItemViewModel(
                                        it.id,
                                        getAmount(it),
                                        it.isPopular(),
                                        it.isOffer(),
                                        getCoinDrawable(it),
                                        if (billingPlatform == "robokassa") it.price else it.getSubscriptionPrice(),
                                        String.format(
                                            getString(R.string.purchase_item_offer_text),
                                            it.profit
                                        ),
                                        if (billingPlatform == "robokassa") {
                                            // Robokassa per-item products fill {{price_per_item}}
                                            // in the title template with the subscription price
                                            // formatted in the product's currency; the match is
                                            // case-sensitive, and other products get an empty
                                            // title.
                                            if (it.isNeedDivideByAmount()) {
                                                it.titleTemplate.replace(
                                                    "{{price_per_item}}",
                                                    it.getSubscriptionPrice().convertFromServer()
                                                        .withCurrency(Currency.getInstance(it.currencyCode)),
                                                    false
                                                )
                                            } else {
                                                ""
                                            }
                                        } else {
                                            // On other platforms only trial products show a title.
                                            if (it.trialPeriod > 0) it.title else ""
                                        },
                                        if (it.trialPeriod > 0 || !it.isNeedDivideByAmount()) 1.0 else it.value.toDouble(),
                                        it.value != 1,
                                        billingPlatform,
                                        it.currencyCode
                                    )
                                }.apply {
                                    // A null price-update disposable means there is nothing to
                                    // bind for that item.
                                    if (billingPlatform == "google-play") {
                                        // Prices are refreshed from the store
                                        forEach { item ->
                                            item.createPriceUpdateDisposable(true)?.let { bind(it) }
                                        }
                                    }
                                }

                            mList.addAll(purchaseItemViewModels)
                            mList.add(PaymentExplanationViewModel(billingPlatform))
                        }
                        else -> {
                            // Designs 1 and 2 show one v1 row holding an ArrayList copy of all
                            // products, unfiltered; any other version leaves the list empty after
                            // the clear.
                            if (listOf(1, 2).contains(
                                    designVersion
                                )
                            ) {
                                mList.add(
                                    com.zennolor.twosteps.ui.purchase.vip.v1.vm.PurchaseVipViewModel(
                                        billingPlatform,
                                        designVersion,
                                        productsList.toList().toCollection(ArrayList())
                                    )
                                )
                            }
                        }
                    }
                }
            })
    }
}
