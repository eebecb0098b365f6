/*
 * Presents one offer of likes bought with coins: the like amount as plain text and the price as a
 * plural phrase. Clicking the offer dispatches an in-server purchase event.
 */
package com.zennolor.twosteps.ui.purchase.vm

import com.zennolor.twosteps.R
import com.zennolor.twosteps.config.PurchaseForFreeCoinsInfo
import com.zennolor.twosteps.ui.purchase.Events
import com.zennolor.twosteps.ui.purchase.InnerServerPurchaseSettings
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.getPlural
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class LikesByCoinsPurchaseItemViewModel(private val mPurchaseForFreeCoins: PurchaseForFreeCoinsInfo) : BaseViewModel() {
    val likesCount = mPurchaseForFreeCoins.amount.toString()
    val price = getPlural(R.plurals.price_in_coins, mPurchaseForFreeCoins.price)

    fun onPurchaseClick() {
        // Builds the event from the offer's id, a literal 1, the price and the amount.
        dispatch(Events.InServerPurchase(InnerServerPurchaseSettings(mPurchaseForFreeCoins.id, 1, mPurchaseForFreeCoins.price, mPurchaseForFreeCoins.amount)))
    }
}
