/*
 * Item view model whose click records a VIP click statistic and then calls showPurchaseVip on the
 * navigator, both tagged with mFrom.
 */
package com.zennolor.twosteps.ui.profile.own.vm

import com.calredor.processor.GeneratedVipStatistics
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class BecomeVipItemViewModel(private val mFrom: String) : BaseViewModel() {

    fun onClick() {
        useNavigator {
            GeneratedVipStatistics.sendVipClick(mFrom)
            it.showPurchaseVip(mFrom)
        }
    }

}
