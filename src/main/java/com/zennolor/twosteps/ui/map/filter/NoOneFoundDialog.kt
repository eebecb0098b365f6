/*
 * Popup shown when nobody is nearby, offering to cancel or to change the filter settings. The
 * layout binding is inflated lazily from the host activity. onCreateView fills it with a
 * BaseDialogPopupViewModel whose negative callback dismisses the dialog. Its positive callback
 * opens the map filter through the navigator and then dismisses.
 */
package com.zennolor.twosteps.ui.map.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.DialogPopupLayoutBinding
import com.zennolor.twosteps.navigation.INavigator
import com.zennolor.twosteps.ui.map.dialog.popup.BaseDialogPopupViewModel
import com.zennolor.twosteps.ui.popups.BaseDialogFragment
import com.zennolor.twosteps.utils.extensions.getString as resString

class NoOneFoundDialog : BaseDialogFragment() {
    override fun getScreenName() = "NO_ONE_FOUND_POPUP"

    /**
     * Null when the fragment has no activity, and onCreateView then returns no view. Because it is
     * lazy, the binding is made once per fragment instance and reused.
     */
    private val mBinding: DialogPopupLayoutBinding? by lazy {
        activity?.let {
            DataBindingUtil.inflate<DialogPopupLayoutBinding>(
                it.layoutInflater,
                R.layout.dialog_popup_layout,
                null,
                false
            )
        }
    }

    companion object {
        fun newInstance(): NoOneFoundDialog {
            return NoOneFoundDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mBinding?.let {
            // Hides the window title; requestFeature only takes effect before the dialog's content
            // is set.
            this.dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
            val negativeText = resString(R.string.cancel)
            val positiveText = resString(R.string.change)
            val titleText = resString(R.string.no_one_nearby_title)
            val descriptionText = resString(R.string.change_filter_settings)
            it.viewModel =
                BaseDialogPopupViewModel(
                    { dialog?.dismiss() },
                    { positiveAction() },
                    positiveText,
                    negativeText,
                    titleText,
                    descriptionText
                )
            return it.root
        }
        return null
    }

    private fun positiveAction() {
        useNavigator { navigator: INavigator -> navigator.showMapFilter() }
        dialog?.dismiss()
    }
}
