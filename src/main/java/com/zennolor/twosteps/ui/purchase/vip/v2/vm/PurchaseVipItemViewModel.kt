/*
 * Extends the shared VIP purchase item with a price-comparison line and a matching emoji, both
 * chosen by compareType. It also rewrites the period label when the period covers a single unit.
 * The billing platform, product, hit flag, selection state, colour, minimal period and click
 * callback are all passed unchanged to the base class.
 */
package com.zennolor.twosteps.ui.purchase.vip.v2.vm

import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.IProduct
import com.zennolor.twosteps.ui.purchase.PurchaseBaseViewModule
import com.zennolor.twosteps.ui.purchase.vip.v1.vm.BasePurchaseVipItemViewModel
import com.zennolor.twosteps.utils.extensions.capitalize
import com.zennolor.twosteps.utils.extensions.getColor
import com.zennolor.twosteps.utils.extensions.getString

class PurchaseVipItemViewModel(
    @PurchaseBaseViewModule.Companion.BillingPlatform billingPlatform: String,
    iProduct: IProduct,
    isHit: Boolean,
    isSelectedDefault: Boolean = false,
    selectedColor: Int = getColor(R.color.active_subscription),
    @Compare.Type val compareType: Int,
    minimalPeriod: Int,
    mOnClick: (IProduct) -> Unit
) : BasePurchaseVipItemViewModel(
    billingPlatform,
    iProduct,
    isHit,
    isSelectedDefault,
    selectedColor,
    minimalPeriod,
    mOnClick
) {

    /**
     * compareType 1 selects the cup-of-coffee comparison; every other value, including unknown
     * ones, selects the dating comparison.
     */
    val comparePrice = getString(
        when (compareType) {
            1 -> R.string.price_like_cup_of_coffee
            else -> R.string.price_like_dating
        }
    )

    /**
     * Uses the same rule as comparePrice, so the emoji always matches the comparison text.
     */
    val icon = when (compareType) {
        1 -> "☕"
        else -> "❤️"
    }

    override fun getPeriodText(period: Pair<Int, Int>): String {
        val periodText = super.getPeriodText(period)
        // Only a second value above 1 keeps the base text, so 0 or negative values also take the
        // single-period branch.
        return if (period.second > 1) periodText else {
            // Single period: drop the leading count, e.g. "1 month" -> "Month"
            periodText.replace(Regex("\\d+ "), "").capitalize()
        }
    }

    /**
     * The per-period price is always shown here, whatever the base class would compute.
     */
    override val currentPricePerPeriodVisibility: Boolean get() = true

}
