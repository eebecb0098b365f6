/*
 * Shows a frameless trial VIP dialog that records each display and buys a product when a Buy event
 * arrives on the event bus. On creation it registers on the bus, raises the current user's show
 * counter and stores the current time as the last show time, both keyed by the user id. The view
 * binds to a view model whose close callback dismisses the dialog. Purchase subscriptions collect
 * in a composite that onDestroy releases along with the bus registration and the view model.
 */
package com.zennolor.twosteps.ui.popups.trial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.calredor.topface.billing.PurchaseFailed
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.TrialVipLayoutBinding
import com.zennolor.twosteps.popupQueue.QueueTrialVipPopupCounter
import com.zennolor.twosteps.popupQueue.TrialVipShowTime
import com.zennolor.twosteps.ui.popups.BaseDialogFragment
import com.zennolor.twosteps.ui.purchase.Events
import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.connectBus
import com.zennolor.twosteps.utils.extensions.disconnectBus
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.showShortToast
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.Subscribe

class TrialVipPopup : BaseDialogFragment() {

    override fun getScreenName() = "TRIAL_VIP_SCREEN"

    private var mPurchaseDisposable = CompositeDisposable()

    private val mBillingManager by lazy { App.appComponent.billingManagerObservable() }
    /**
     * Lazy, so it is first built in onCreateView; the passed lambda lets the view model close the
     * dialog.
     */
    private val mViewModel by lazy { TrialVipViewModel { dialog?.dismiss() } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts until disconnectBus in onDestroy, so onPurchase receives Buy events
        // for the whole fragment lifetime.
        connectBus()
        setStyle(STYLE_NO_FRAME, R.style.NoActionBar)

        //обновляем данные для счетчика показов
        val showCounter = getCurrentUserId()?.let { userId ->
            getDb().takeIf { userId > 0 }?.boxFor(QueueTrialVipPopupCounter::class.java)?.get(userId)
        }
        // With a stored count of 3 the new record holds 4; with no stored record or a user id of 0
        // or less, 1 is written.
        val showCount = showCounter?.showCount ?: 0
        QueueTrialVipPopupCounter(showCount = showCount + 1).apply {
            // Without a current user id, nothing is saved.
            getCurrentUserId()?.let { userId ->
                (this as? IDb)?.setNewId(userId)
                getDb().boxFor(QueueTrialVipPopupCounter::class.java).put(this)
            }
        }

        //обновляем время показа
        TrialVipShowTime(showTime = System.currentTimeMillis()).apply {
            getCurrentUserId()?.let { userId ->
                (this as? IDb)?.setNewId(userId)
                getDb().boxFor(TrialVipShowTime::class.java).put(this)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<TrialVipLayoutBinding>(inflater, R.layout.trial_vip_layout, null, false)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding.viewModel = mViewModel
        return binding.root
    }

    @Subscribe
    fun onPurchase(event: Events.Buy) {
        activity?.let {
            // Kept in the composite so a purchase still running when the dialog is destroyed is
            // disposed.
            mPurchaseDisposable.add(
                    mBillingManager.flatMap { billingManager ->
                        billingManager.buyProductObservable(it, event.sku, source = "TrialVipPopup")
                    }
                            .shortSubscription(
                                    {
                                        // Only a successful purchase closes the dialog; on error
                                        // it stays open.
                                        dismiss()
                                    },
                                    {
                                        // errorCode 1 is not reported to the user
                                        if (it is PurchaseFailed) {
                                            if (it.errorCode != 1) showShortToast(R.string.general_error)
                                        } else showShortToast(R.string.general_error)
                                    }
                            )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disconnectBus()
        // Runs after the bus is disconnected, so no new purchase can start from a Buy event during
        // teardown.
        mViewModel.onRecycle()
        safeDispose(mPurchaseDisposable)
    }

    companion object {
        fun newInstance() = TrialVipPopup()
    }
}
