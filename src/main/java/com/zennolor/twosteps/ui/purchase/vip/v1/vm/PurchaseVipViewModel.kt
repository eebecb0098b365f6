/*
 * Turns a list of billing products into the VIP purchase screen. Depending on designVersion it
 * picks two or three products, wraps each in an item view model of the matching design, preselects
 * one, and exposes adapters, decorators and layout settings for data binding. Picking removes the
 * chosen products from the products list passed in. A separate privileges list is sized by the
 * view: size() stores how many rows fit, and the Rx chain started in init rebuilds the rows
 * whenever that count changes. onClick dispatches a Buy event for the selected item, and onRecycle
 * tears everything down.
 */
package com.zennolor.twosteps.ui.purchase.vip.v1.vm

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.util.Size
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.LastAdapter
import com.calredor.topface.billing.getPeriod
import com.zennolor.twosteps.BR
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.IProduct
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.ui.purchase.Events
import com.zennolor.twosteps.ui.purchase.ListDecorator
import com.zennolor.twosteps.ui.purchase.PrivilegesItemDecorator
import com.zennolor.twosteps.ui.purchase.PurchaseBaseViewModule
import com.zennolor.twosteps.utils.bindAdapters.ISize
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.dpToPx
import com.zennolor.twosteps.utils.extensions.getDimen
import com.zennolor.twosteps.utils.extensions.getRobokassaExplanationText
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.isPopular
import com.zennolor.twosteps.utils.extensions.likeRx
import com.zennolor.twosteps.utils.extensions.recycleAll
import com.zennolor.twosteps.utils.extensions.removeWhen
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subListToSize
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import com.zennolor.twosteps.utils.views.RecyclerLayoutManagerBuilder
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.NoSuchElementException

class PurchaseVipViewModel(
    @PurchaseBaseViewModule.Companion.BillingPlatform
    private val billingPlatform: String,
    @UserOptions.Companion.VipDesignType
    private val designVersion: Int,
    private val products: ArrayList<IProduct>
) : BaseViewModel(), ISize {

    /**
     * Holds how many privilege rows fit; it is written by size() and read only through the Rx
     * chain in init.
     */
    private val mPrivilegeListSize: ObservableField<Int> = ObservableField()
    private val mPrivilegeTypesList = listOf(
        VipPrivilege.NO_ADS,
        VipPrivilege.FIRE,
        VipPrivilege.SMS,
        VipPrivilege.LIKE,
        VipPrivilege.CROWN
    )

    /**
     * Layout values branch on designVersion: version 2 shows its products in a vertical,
     * full-width list with tighter decorations, and any other version uses a horizontal list, with
     * only version 1 wrapping its width.
     */
    val productsListWidth = if (designVersion == 1) ViewGroup.LayoutParams.WRAP_CONTENT
    else ViewGroup.LayoutParams.MATCH_PARENT

    val managerBuilder = if (designVersion == 2) RecyclerLayoutManagerBuilder.Linear(RecyclerView.VERTICAL)
    else RecyclerLayoutManagerBuilder.Linear(RecyclerView.HORIZONTAL)

    val privilegesManagerBuilder = RecyclerLayoutManagerBuilder.Linear(RecyclerView.VERTICAL)

    val movementMethod: MovementMethod = LinkMovementMethod.getInstance()

    val productsListSidePadding =
        if (designVersion == 2) R.dimen.purchase_v1_products_list_margin_sides_2_products.getDimen()
        else R.dimen.purchase_v1_products_list_margin_sides_3_products.getDimen()

    /**
     * On robokassa the text carries links to the agreement and policies, opened through the
     * navigator and made clickable by movementMethod; other platforms get the plain short text.
     */
    val subscriptionExplanationDescription: SpannableString = if (billingPlatform == "robokassa") {
        getRobokassaExplanationText(
            { useNavigator { it.showUserAgreement() } },
            { useNavigator { it.showPaymentPolicy() } },
            { useNavigator { it.showPrivacyPolicy() } })
    } else {
        SpannableString(R.string.subscription_explanation_description_short.getString())
    }

    private val mList = ObservableArrayList<BaseViewModel>()
    private val mPrivilegesList = ObservableArrayList<BaseViewModel>()

    val privilegesListDecorator = PrivilegesItemDecorator()
    val productsListDecorator = if (designVersion == 2) ListDecorator(0, 0, 4.dpToPx(), 0)
                                else ListDecorator(4.dpToPx(), 4.dpToPx(), 8.dpToPx(), 1)

    val privilegeAdapter = LastAdapter(mPrivilegesList, BR.viewModel)
            .map<VipPrivilegeItemViewModel>(R.layout.item_vip_privilege)

    val adapter = LastAdapter(mList, BR.viewModel)
        .map<PurchaseVipItemViewModel>(R.layout.item_rounded_card_vip)
        .map<com.zennolor.twosteps.ui.purchase.vip.v2.vm.PurchaseVipItemViewModel>(R.layout.item_rounded_box_vip)

    private var mPrivilegeListSizeDisposable: Disposable

    init {
        // Rows are rebuilt only when the fitting count changes; for example, a count of 3 takes
        // NO_ADS, FIRE and SMS from the front of mPrivilegeTypesList via subListToSize and swaps
        // their view models into mPrivilegesList in the subscriber.
        mPrivilegeListSizeDisposable = mPrivilegeListSize.likeRx()
            .distinctUntilChanged()
            .map { itemCount ->
                mPrivilegeTypesList.subListToSize(0, itemCount).map { VipPrivilegeItemViewModel(it) }
            }
            .applySchedulers()
            .shortSubscription({
                mPrivilegesList.clear()
                mPrivilegesList.addAll(it)
            })

        // Each item's callback calls select, so tapping one card clears the others. After
        // building, the first item with isHit set is preselected, otherwise the second item, and
        // nothing is selected when neither exists.
        val list = if (designVersion == 2) {
            val (itemsList, firstProductPeriod) = getTwoProductItems()
            itemsList.map {
                com.zennolor.twosteps.ui.purchase.vip.v2.vm.PurchaseVipItemViewModel(
                    billingPlatform,
                    it.first,
                    it.second,
                    false,
                    compareType = it.third,
                    minimalPeriod = firstProductPeriod
                ) {
                    select(it)
                }
            }
        } else {
            val (itemsList, firstProductPeriod) = getThreeProductItems()
            itemsList.map {
                PurchaseVipItemViewModel(
                    billingPlatform,
                    it.first,
                    it.second,
                    false,
                    minimalPeriod = firstProductPeriod
                ) {
                    select(it)
                }
            }
        }

        (list.firstOrNull { it.isHit }
            ?: list.getOrNull(1))?.isSelected?.set(true)

        mList.addAll(list)
    }

    fun onClick() {
        useNavigator { }

        // Only the first selected item is bought; with no selection the click dispatches nothing.
        mList.filterIsInstance<BasePurchaseVipItemViewModel>()
            .firstOrNull { it.isSelected.get() == true }
            ?.let { dispatch(Events.Buy(it.getIProduct().id, billingPlatform)) }
    }

    private fun select(product: IProduct) {
        // Compares by product id, so only items whose id matches the tapped product stay selected
        // and all others are cleared.
        mList.filterIsInstance<BasePurchaseVipItemViewModel>()
            .forEach { it.isSelected.set(it.getIProduct().id == product.id) }
    }

    private fun getTwoProductItems(): Pair<List<Triple<IProduct, Boolean, Int>>, Int> {
        val list = arrayListOf<Triple<IProduct, Boolean, Int>>()

        // The shortest period goes first as a non-hit with compare type 1; the popular product, or
        // failing that the longest remaining one, follows as the hit with compare type 2.
        products.minByOrNull { it.period }
            ?.let { list.add(Triple(it, false, 1)) }

        // Removing the picked product before the next search keeps the same product from being
        // chosen twice, for example when it is both the shortest and the popular one.
        list.forEach { tripleItem -> products.removeWhen { it.id == tripleItem.first.id } }

        (products.firstOrNull { it.isPopular() } ?: products.maxByOrNull { it.period })
            ?.let { list.add(Triple(it, true, 2)) }

        list.forEach { tripleItem -> products.removeWhen { it.id == tripleItem.first.id } }

        // The shortest period among the picks is passed to every item as minimalPeriod; if
        // products was empty nothing was picked and this throws.
        val firstProductPeriod = (list.minByOrNull { it.first.period } ?: throw NoSuchElementException())
            .first.period.getPeriod().first

        return list to firstProductPeriod
    }

    // Shortest period first, then the popular (or longest) one as the hit, then the shortest of the rest
    private fun getThreeProductItems(): Pair<List<Pair<IProduct, Boolean>>, Int> {
        // For products A, B and C, where A is shortest, C is longest and none is popular, the
        // result is A, then C as the hit, then B.
        val list = arrayListOf<Pair<IProduct, Boolean>>()

        products.minByOrNull { it.period }
            ?.let { list.add(it to false) }

        list.forEach { pairItem -> products.removeWhen { it.id == pairItem.first.id } }

        (products.firstOrNull { it.isPopular() } ?: products.maxByOrNull { it.period })
            ?.let { list.add(it to true) }

        list.forEach { pairItem -> products.removeWhen { it.id == pairItem.first.id } }

        products.minByOrNull { it.period }
            ?.let { list.add(it to false) }

        list.forEach { pairItem -> products.removeWhen { it.id == pairItem.first.id } }

        val firstProductPeriod = (list.minByOrNull { it.first.period } ?: throw NoSuchElementException())
            .first.period.getPeriod().first

        return list to firstProductPeriod
    }

    override fun size(size: Size) {
        // Truncating the height divided by the row height gives the rows that fit; for example,
        // 500 px over 120 px rows sets 4.
        mPrivilegeListSize.set((size.height / R.dimen.purchase_v1_privilege_item_height.getDimen()).toInt())
    }

    override fun onRecycle() {
        super.onRecycle()
        // Disposing first stops the size chain from refilling mPrivilegesList while its items are
        // recycled.
        mPrivilegeListSizeDisposable.dispose()
        mList.recycleAll()
        mPrivilegesList.recycleAll()
    }
}
