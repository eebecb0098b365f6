/*
 * Builds the coin purchase screen as a list of item view models shown through a LastAdapter, for
 * the billing platform passed in. Products come from the robokassa product manager when the
 * platform string is exactly "robokassa", and from the gp product manager otherwise. The header
 * choice comes from combining the API's free coins info with the user's progress option read from
 * the database. fillList runs at construction for robokassa, and otherwise only after the billing
 * manager reports in-app billing as supported. Each joint emission of products and header settings
 * rebuilds the whole list, and onRecycle recycles its items.
 */
package com.zennolor.twosteps.ui.purchase.coins.vm

import androidx.databinding.ObservableArrayList
import com.github.nitrico.lastadapter.LastAdapter
import com.calredor.topface.billing.IBillingFragment
import com.calredor.topface.billing.PurchaseResponse
import com.zennolor.twosteps.App
import com.zennolor.twosteps.BR
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.FreeCoinsGetInfoResponse
import com.zennolor.twosteps.api.responses.IProduct
import com.zennolor.twosteps.config.FreeCoinsProgressOptions
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.ui.purchase.FreeCoinsHeaderSettings
import com.zennolor.twosteps.ui.purchase.PurchaseBaseViewModule
import com.zennolor.twosteps.ui.purchase.vm.FreeCoinsHeaderViewModel
import com.zennolor.twosteps.ui.purchase.vm.LikesByCoinsPurchaseItemViewModel
import com.zennolor.twosteps.ui.purchase.vm.PurchaseItemHeaderViewModel
import com.zennolor.twosteps.ui.purchase.vm.PurchaseItemViewModel
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.dbHandler
import com.zennolor.twosteps.utils.extensions.currentUserId
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.getPlural
import com.zennolor.twosteps.utils.extensions.isPopular
import com.zennolor.twosteps.utils.extensions.isOffer
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.execute
import com.zennolor.twosteps.utils.extensions.recycleAll
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * finisher is invoked when the billing manager reports in-app billing as unsupported, so the
 * caller can close the screen.
 */
class PurchaseCoinsViewModel(
    @PurchaseBaseViewModule.Companion.BillingPlatform private val billingPlatform: String,
    private val finisher: () -> Unit
) : PurchaseBaseViewModule() {

    private val mList = ObservableArrayList<BaseViewModel>()

    /**
     * Any platform value other than the exact string "robokassa" falls through to the gp manager.
     * Each branch flatMaps the manager observable into that manager's coins stream.
     */
    private val mProducts: Observable<List<IProduct>> by lazy {
        if (billingPlatform == "robokassa") {
            App.appComponent.robokassaProductManagerObservable().flatMap { it.coins }
        } else {
            App.appComponent.gpProductManagerObservable().flatMap { it.coins }
        }
    }

    private val mManager by lazy { App.appComponent.billingManagerObservable() }
    private val mApi by lazy { App.appComponent.apiObservable() }

    /**
     * Each item view model class is mapped to its layout and bound through BR.viewModel, so every
     * class added to mList needs a matching map entry here.
     */
    override val adapter = LastAdapter(mList, BR.viewModel)
            .map<PurchaseItemHeaderViewModel>(R.layout.purchase_item_header)
            .map<PurchaseItemViewModel>(R.layout.purchase_item)
            .map<FreeCoinsHeaderViewModel>(R.layout.free_coins_header)
            .map<LikesByCoinsPurchaseItemViewModel>(R.layout.likes_by_coins_purchase_item)

    /**
     * Of these callbacks, only the two in-app support ones act: supported fills the list and
     * unsupported calls finisher.
     */
    private val mBillingFragment = object : IBillingFragment {

        override fun onInAppBillingSupported() = fillList()

        override fun onInAppBillingUnsupported() = finisher()

        override fun onSubscriptionSupported() {}

        override fun onSubscriptionUnsupported() {}

        override fun onPurchased(purchaseResponse: PurchaseResponse) {}
    }

    init {
        // Both the manager subscription and the update subscription are bound, so both are
        // released with this view model.
        bind(mManager.shortSubscription { bind(it.subscribeOnUpdates(mBillingFragment)) })
        // For robokassa the list is filled right away instead of waiting for
        // onInAppBillingSupported.
        if (billingPlatform == "robokassa") {
            fillList()
        }
    }

    /**
     * Takes the product's index after sorting by value. Indexes 0, 1 and 2 get their own icons,
     * and every later index shares ic_coin_4. With five products, indexes 3 and 4 both get
     * ic_coin_4.
     */
    private fun getCoinDrawable(i: Int): Int {
        return when (i) {
            0 -> R.drawable.ic_coin_1
            1 -> R.drawable.ic_coin_2
            2 -> R.drawable.ic_coin_3
            else -> R.drawable.ic_coin_4
        }
    }

    private fun fillList() {
        // The header is visible when the free coins flag is set or progress is visible. Settings
        // pass on only when that visibility flips, so a change to the amount alone with the same
        // visibility is dropped.
        val settingsObservable = Observable.combineLatest(
                mApi.flatMap { it.observeFreeCoinsGetInfo() },
                subscribeUserId()
                        .flatMap { id ->
                            // Emits the user's progress options on every change in the box
                            Observable.create<FreeCoinsProgressOptions> { emitter ->
                                dbHandler.post {
                                    // The box subscription is created on dbHandler's thread.
                                    // transform reads the options row for the current id, and a
                                    // missing row yields null, which is not emitted.
                                    val observer = db.subscribe(FreeCoinsProgressOptions::class.java)
                                            .transform { db.boxFor(FreeCoinsProgressOptions::class.java).get(id) }
                                            .observer {
                                                if (it != null && !emitter.isDisposed) {
                                                    emitter.onNext(it)
                                                }
                                            }

                                    // Disposing the stream cancels the database observer, so a
                                    // changed user id stops watching the old row.
                                    emitter.setCancellable { observer.cancel() }
                                }
                            }
                        }
                        .map { it.isVisible },
                BiFunction { freeCoinsInfo: FreeCoinsGetInfoResponse, isProgressVisible: Boolean ->
                    FreeCoinsHeaderSettings(freeCoinsInfo.isNullableFreeCoins, freeCoinsInfo.amount, isProgressVisible, freeCoinsInfo.isNullableFreeCoins || isProgressVisible)
                })
                .distinctUntilChanged { one, two -> one.isHeaderVisible == two.isHeaderVisible }

        // combineLatest emits only after both products and settings have each produced a value.
        // After that, a new value from either side rebuilds the list.
        bind(
                Observable.combineLatest(mProducts, settingsObservable, BiFunction { products: List<IProduct>, freeCoinsInfo: FreeCoinsHeaderSettings -> products to freeCoinsInfo })
                        .shortSubscription {
                            // The list is cleared first because each emission rebuilds it from
                            // scratch.
                            mList.clear()
                            if (it.second.isHeaderVisible) {
                                mList.add(FreeCoinsHeaderViewModel(it.second))
                            } else {
                                mList.add(PurchaseItemHeaderViewModel(R.string.purchase_coins_info.getString()))
                            }

                            // Only a positive user id leads to a UserOptions lookup. With no id,
                            // or an id of 0 or less, no likes-by-coins rows are added.
                            val optionsUser = currentUserId
                                    ?.takeIf { it > 0 }
                                    ?.let { db.boxFor(UserOptions::class.java).get(it) }

                            // Only offers with a positive amount and a positive price become rows,
                            // and they are placed above the coin products.
                            optionsUser
                                    ?.purchaseForFreeCoins
                                    ?.filter { it.amount > 0 && it.price > 0}
                                    ?.forEach {
                                        mList.add(LikesByCoinsPurchaseItemViewModel(it))
                                    }

                            // Products are filtered by displayOnBuyScreen and sorted by ascending
                            // value. The index i therefore counts only the shown products, so the
                            // smallest shown pack gets ic_coin_1.
                            mList.addAll(it.first
                                    .filter { it.displayOnBuyScreen }
                                    .sortedBy { it.value }
                                    .mapIndexed { i, product ->
                                        PurchaseItemViewModel(product.id,
                                                getPlural(R.plurals.coins_count, product.value),
                                                product.isPopular(),
                                                product.isOffer(),
                                                getCoinDrawable(i),
                                                product.price,
                                                String.format(R.string.purchase_item_offer_text.getString(), product.profit),
                                                billingPlatform = billingPlatform, mCurrency = product.currencyCode)
                                                .apply {
                                                    // The item's price update disposable, if one is
                                                    // returned, is bound to this view model rather than
                                                    // to the item.
                                                    createPriceUpdateDisposable()?.let(this@PurchaseCoinsViewModel::bind)
                                                }
                                    })
                        }
        )

        // Issues the free coins info request. The settings stream cannot emit until
        // observeFreeCoinsGetInfo delivers a value.
        bind(mApi.flatMap { it.callFreeCoinsGetInfoRequest() }.execute())
    }

    override fun onRecycle() {
        super.onRecycle()
        // Item view models are recycled after the base cleanup.
        mList.recycleAll()
    }
}
