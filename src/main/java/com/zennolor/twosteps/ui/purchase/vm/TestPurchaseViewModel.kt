/*
 * Keeps a bindable on/off switch in step with the billing manager's test-purchase flag. The switch
 * starts from isTestPurchasesEnabled. switchListener writes each new status into isSelected. A
 * subscription on isSelected passes every change on to switchTestPayment. That subscription is
 * created when the view model is built and is disposed in onRecycle.
 */
package com.zennolor.twosteps.ui.purchase.vm

import androidx.databinding.ObservableField
import com.zennolor.twosteps.App
import com.zennolor.twosteps.inAppBilling.GPBillingManager
import com.zennolor.twosteps.utils.extensions.likeRx
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import com.zennolor.twosteps.utils.views.Switcher
import io.reactivex.disposables.Disposable

class TestPurchaseViewModel : BaseViewModel() {

    private val mBillingManager: GPBillingManager by lazy { App.appComponent.gpBillingManager() }

    /**
     * Reading the flag here resolves the lazy billing manager while the view model is being
     * constructed.
     */
    val isSelected    = ObservableField (if (mBillingManager.isTestPurchasesEnabled()) Switcher.Status.ON else Switcher.Status.OFF)
    val switchListener = object : Switcher.OnSelectedChangeListener {
        override fun onSelectedChange(status: Switcher.Status) { isSelected.set(status) }
    }

    private val mSelectorDisposable: Disposable =
        isSelected
            .likeRx()
            .shortSubscription {
                // ON turns test payments on (true), and OFF turns them off (false).
                mBillingManager.switchTestPayment(it == Switcher.Status.ON)
            }


    override fun onRecycle() {
        mSelectorDisposable.safeDispose()
    }
}
