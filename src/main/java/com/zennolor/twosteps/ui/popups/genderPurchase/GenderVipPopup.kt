/*
 * Shows a frameless dialog that offers one premium product, configured by the ShowVipPopupEvent
 * stored in its arguments. The layout binds to a GenderVipViewModel. Its buy button dispatches an
 * Events.Buy, which is the event type this fragment's @Subscribe handler takes while the fragment
 * is on the bus, from onCreate to onDestroy. The handler runs the purchase through the billing
 * manager and dismisses the dialog on success. Purchase subscriptions collect in one
 * CompositeDisposable, which is disposed together with the view model in onDestroy.
 */
package com.zennolor.twosteps.ui.popups.genderPurchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.calredor.topface.billing.PurchaseFailed
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.ShowVipPopupEvent
import com.zennolor.twosteps.databinding.GenderVipLayoutBinding
import com.zennolor.twosteps.ui.popups.BaseDialogFragment
import com.zennolor.twosteps.ui.purchase.Events
import com.zennolor.twosteps.utils.extensions.connectBus
import com.zennolor.twosteps.utils.extensions.disconnectBus
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.showShortToast
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.Subscribe

class GenderVipPopup : BaseDialogFragment() {

    companion object {
        /**
         * Bundle key that newInstance writes and the view model's lazy initializer reads back.
         */
        const val SHOW_VIP_POPUP_EVENT_SETTINGS = "GenderVipPopup.Extra.ShowVipPopupEvent"

        /**
         * Creates the popup only through arguments, so the settings survive the fragment being
         * recreated from its saved arguments.
         */
        fun newInstance(settings: ShowVipPopupEvent): GenderVipPopup {
            val popup = GenderVipPopup()
            val args = Bundle()
            args.putParcelable(SHOW_VIP_POPUP_EVENT_SETTINGS, settings)

            popup.arguments = args
            return popup
        }
    }

    private val mBillingManager by lazy { App.appComponent.billingManagerObservable() }
    private var mPurchaseDisposable = CompositeDisposable()

    /**
     * Created on first access, which happens in onCreateView. Missing arguments fall back to a
     * default ShowVipPopupEvent, and the view model's dismiss callback closes this fragment's
     * dialog.
     */
    private val mViewModel: GenderVipViewModel by lazy {
        val argsSettings = arguments?.getParcelable<ShowVipPopupEvent>(SHOW_VIP_POPUP_EVENT_SETTINGS)
                ?: ShowVipPopupEvent()
        GenderVipViewModel(argsSettings) { dialog?.dismiss() }
    }

    override fun getScreenName() = "GENDER_POPUP_VIP_SCREEN"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        connectBus()
        // DialogFragment applies the style only when it is set before the dialog is created, which
        // is why it is set here in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.NoActionBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<GenderVipLayoutBinding>(inflater, R.layout.gender_vip_layout, null, false)
        // A window feature has to be requested before content is set on the window, so it is done
        // while the view is still being built.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding.viewModel = mViewModel

        return binding.root
    }

    /**
     * Receives the Events.Buy posted from the view model. On success the dialog is dismissed; a
     * PurchaseFailed error shows a toast unless its code is 1, and any other throwable type shows
     * nothing.
     */
    @Subscribe
    fun onPurchase(event: Events.Buy) {
        // Buying needs a host activity, so with no attached activity the event is ignored.
        activity?.let { activity ->
            mPurchaseDisposable.add(
                    mBillingManager.flatMap { it.buyProductObservable(activity, event.sku,
                            source = "from_ad_dating_popup") }
                            .shortSubscription(
                                    { dismiss() },
                                    { throwable ->
                                        // no toast for error code 1
                                        (throwable as? PurchaseFailed)
                                                ?.takeIf { it.errorCode != 1 }
                                                ?.let { showShortToast(R.string.general_error) } }
                            )
            )
        }
    }

    /**
     * Leaves the bus first so no purchase can start after its disposable has been cleared.
     */
    override fun onDestroy() {
        super.onDestroy()
        disconnectBus()
        mViewModel.onRecycle()
        safeDispose(mPurchaseDisposable)
    }
}
