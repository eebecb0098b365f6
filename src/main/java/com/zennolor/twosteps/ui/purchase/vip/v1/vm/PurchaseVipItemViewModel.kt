/*
 * Specializes the VIP card: period text loses its count, the per-period price shows whenever the
 * divider is not 1, and selection also moves the frame's top margin between 12 and 20. It adds its
 * own isSelected subscription next to the base one and disposes it on recycle after the base
 * cleanup.
 */
package com.zennolor.twosteps.ui.purchase.vip.v1.vm

import androidx.databinding.ObservableInt
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.IProduct
import com.zennolor.twosteps.ui.purchase.PurchaseBaseViewModule
import com.zennolor.twosteps.utils.extensions.capitalize
import com.zennolor.twosteps.utils.extensions.getColor
import com.zennolor.twosteps.utils.extensions.likeRx
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import io.reactivex.disposables.Disposable

class PurchaseVipItemViewModel(
    @PurchaseBaseViewModule.Companion.BillingPlatform private val billingPlatform: String,
    iProduct: IProduct,
    isHit: Boolean,
    isSelectedDefault: Boolean = false,
    selectedColor: Int = getColor(R.color.active_subscription),
    minimalPeriod: Int,
    mOnClick: (IProduct) -> Unit
) : BasePurchaseVipItemViewModel(billingPlatform, iProduct, isHit, isSelectedDefault, selectedColor, minimalPeriod, mOnClick) {

    //region fields
    val frameMarginTop: ObservableInt = ObservableInt(if (isSelectedDefault) 12 else 20)

    private val mSelectedDisposable: Disposable

    //endregion
    init {
        mSelectedDisposable = isSelected.likeRx().shortSubscription {

            frameMarginTop.set(if (it) 12 else 20)
        }
        // The base init already set this value, and ObservableField.set does not notify when the
        // value is unchanged, so frameMarginTop starts from isSelectedDefault itself.
        isSelected.set(isSelectedDefault)
    }

    //region methods
    override fun getPeriodText(period: Pair<Int, Int>): String {
        // A count followed by a space is stripped, so a text like "3 months" becomes "months"
        // before capitalize.
        return super.getPeriodText(period).replace("\\d+ ".toRegex(), "").capitalize()
    }

    override val currentPricePerPeriodVisibility: Boolean
        get() = mDivider != 1

    //endregion
    //region OVERRIDE
    override fun onRecycle() {
        super.onRecycle()
        mSelectedDisposable.safeDispose()
    }
    //endregion
}
