/*
 * Shows a dialog for cancelling a subscription from a data-bound layout whose view model gets the
 * subscription data passed to newInstance. The view model is created lazily from the fragment
 * arguments, and the dialog itself is handed to it as the IDialogCloser whose cancel closes the
 * dialog. When the fragment is destroyed, the view model's onRecycle is called.
 */
package com.zennolor.twosteps.ui.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.RobokassaSubscriptionData
import com.zennolor.twosteps.databinding.RobokassaCancelSubscriptionBinding
import com.zennolor.twosteps.ui.popups.BaseDialogFragment
import com.zennolor.twosteps.ui.popups.IDialogCloser
import com.zennolor.twosteps.ui.purchase.vm.CancelSubscriptionViewModel

class CancelSubscriptionDialog : BaseDialogFragment(), IDialogCloser {

    override fun getScreenName(): String {
        return "CANCEL_SUBSCRIPTION_DIALOG_NAME"
    }

    companion object {
        const val TAG = "CancelSubscriptionDialog.Tag"
        const val SUBSCRIPTION_INFO = "CancelSubscriptionDialog.Extra.SubscriptionInfo"

        fun newInstance(info: RobokassaSubscriptionData): DialogFragment {
            return CancelSubscriptionDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(SUBSCRIPTION_INFO, info)
                }
            }
        }
    }

    /**
     * Built on first access, normally in onCreateView; when the arguments hold no subscription
     * data it falls back to a default-constructed RobokassaSubscriptionData.
     */
    private val mViewModel by lazy {
        CancelSubscriptionViewModel(
            arguments?.getParcelable(SUBSCRIPTION_INFO) ?: RobokassaSubscriptionData(),
            this
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.let {
            // Inflates with the activity's inflater and no parent; when the fragment has no
            // activity, the method returns null instead.
            val layout = DataBindingUtil.inflate<RobokassaCancelSubscriptionBinding>(it.layoutInflater, R.layout.robokassa_cancel_subscription, null, false)
            layout.viewModel = mViewModel
            // Removes the title bar while the view is being created, before the dialog receives
            // this view as its content.
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
            return layout.root
        }

        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.onRecycle()
    }

    /**
     * Cancelling also runs any cancel listener before the dialog is dismissed; when there is no
     * dialog, nothing happens.
     */
    override fun cancel() {
        dialog?.cancel()
    }
}
