/*
 * Shows the mutual-sympathy or free-chat popup as a frameless dialog fragment. newInstance puts a
 * MutualPopupParams into the arguments bundle. onCreateView reads it back, inflates the data-bound
 * layout, and passes the params and a closer from createCloser to MutualPopupViewModel, which
 * supplies the content. Cancelling the dialog then calls RatePopupController.showIfCan.
 */
package com.zennolor.twosteps.ui.popups.mutual

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.MutualPopupBinding
import com.zennolor.twosteps.ui.popups.BaseDialogFragment
import com.zennolor.twosteps.ui.popups.createCloser
import com.zennolor.twosteps.ui.popups.rate.RatePopupController

class MutualPopup : BaseDialogFragment() {

    override fun getScreenName(): String = "MUTUAL_SYMPATHY_GREETING"

    companion object {

        private const val MUTUAL_POPUP_EXTRA_PARAMS = "MutualPopup.Extra.Params"

        /**
         * The params travel in the arguments bundle, which the framework restores when the
         * fragment is recreated.
         */
        fun newInstance(params: MutualPopupParams): MutualPopup{
            val popup = MutualPopup()
            val args = Bundle()
            args.putParcelable(MUTUAL_POPUP_EXTRA_PARAMS, params)
            popup.arguments = args
            return popup
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.NoActionBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<MutualPopupBinding>(inflater, R.layout.mutual_popup, null, false)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // If the arguments are missing, the defaults apply: a MUTUAL popup with no user.
        val params: MutualPopupParams = arguments?.getParcelable(MUTUAL_POPUP_EXTRA_PARAMS) ?: MutualPopupParams()
        val closer = createCloser()
        binding.viewModel = MutualPopupViewModel(params, closer)
        return binding.root
    }

    /**
     * Runs only when the dialog is cancelled, for example by a back press. A plain dismiss, such
     * as the one in navigateToChat, does not reach here.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        RatePopupController().showIfCan()
    }
}
