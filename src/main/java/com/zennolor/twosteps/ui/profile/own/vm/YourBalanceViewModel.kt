/*
 * On click, runs inside useNavigator, logs a balance click tagged with mFrom and then opens coin
 * purchase with the same value.
 */
package com.zennolor.twosteps.ui.profile.own.vm

import com.calredor.processor.GeneratedBalanceStatistics
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class YourBalanceViewModel(private val mFrom: String) : BaseViewModel() {

    fun onClick() {
        useNavigator {
            GeneratedBalanceStatistics.sendBalanceClick(mFrom)
            it.showPurchaseCoins(mFrom)
        }
    }
}
