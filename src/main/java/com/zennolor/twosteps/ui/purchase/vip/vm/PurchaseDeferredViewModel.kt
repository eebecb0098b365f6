/*
 * Handles the deferred-purchase screen's one action: a throttled tap dispatches the navigation
 * event that opens the dating tab.
 */
package com.zennolor.twosteps.ui.purchase.vip.vm

import com.zennolor.twosteps.config.TabNavigation
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class PurchaseDeferredViewModel : BaseViewModel() {

    fun onStartDatingClicked() = throttleAction {
        dispatch(TabNavigation.ShowDating())
    }

}
