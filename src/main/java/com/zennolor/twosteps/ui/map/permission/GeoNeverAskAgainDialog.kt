/*
 * Shows a two-button popup built on the shared popup layout and BaseDialogPopupViewModel. Cancel
 * only dismisses the dialog. Switch-on opens the app's system settings through showAppSettings and
 * then dismisses. The binding is inflated lazily with the hosting activity's layout inflater, and
 * onCreateView fills in four string resources as header, body and button labels before returning
 * the binding root as the dialog's view.
 */
package com.zennolor.twosteps.ui.map.permission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.DialogPopupLayoutBinding
import com.zennolor.twosteps.ui.map.dialog.popup.BaseDialogPopupViewModel
import com.zennolor.twosteps.ui.popups.BaseDialogFragment
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.showAppSettings

class GeoNeverAskAgainDialog : BaseDialogFragment() {

    override fun getScreenName(): String = "GEO_NEVER_ASK_POPUP"

    companion object {

        fun newInstance(): GeoNeverAskAgainDialog = GeoNeverAskAgainDialog()

    }

    /**
     * Null when the fragment has no activity on first access, and lazy caches that null for this
     * instance, so onCreateView then returns no view at all.
     */
    private val mBinding: DialogPopupLayoutBinding? by lazy {
        activity?.let {
            DataBindingUtil.inflate<DialogPopupLayoutBinding>(it.layoutInflater, R.layout.dialog_popup_layout, null, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding?.let { binding ->
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

            val negativeText = R.string.cancel.getString()
            val positiveText = R.string.switch_on.getString()
            val headerText = R.string.geo_permission_is_switched_on.getString()
            val mainText = R.string.radar_geo_show_settings_explanation.getString()

            val viewModel = BaseDialogPopupViewModel(negativeAction = {
                dialog?.dismiss()
            }, positiveAction = {
                positiveAction()
            }, positiveText = positiveText, negativeText = negativeText, titleText = headerText, descriptionText = mainText)

            binding.viewModel = viewModel
            return binding.root
        }
        return null
    }

    private fun positiveAction() {
        showAppSettings()
        dialog?.dismiss()
    }
}
