/*
 * Hosts the logout view model in a frameless floating dialog. The popup type comes from the
 * fragment arguments that newInstance fills. The view model is created lazily with dismiss as its
 * close callback, bound into the inflated layout, and recycled in onDestroy.
 */
package com.zennolor.twosteps.ui.account.dialog.logout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.LogoutBaseLoyoutBinding
import com.zennolor.twosteps.ui.popups.BaseDialogFragment

class LogoutDialog : BaseDialogFragment() {

    /**
     * Null only when there are no arguments at all; a Bundle without the key would give getInt's
     * default of 0, which is LOGOUT.
     */
    private val mType by lazy { arguments?.getInt(TYPE) }
    private val mViewModel by lazy {
        // The close callback lets the view model dismiss this dialog after a success or a cancel.
        LogoutBaseViewModel(mType, { dismiss() })
    }

    override fun getScreenName(): String
        = "LOGOUT_POPUP"

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_FRAME, R.style.AppTheme_FloatingDialog)
    }

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.run {

            // With no arguments there is no type to show, so the dialog is dismissed.
            if (mType == null) { dismiss() }

            val binding = DataBindingUtil.inflate<LogoutBaseLoyoutBinding>(
                layoutInflater, R.layout.logout_base_loyout, null, false
            )
            binding.viewModel = mViewModel

            // Window features have to be requested before content is attached, which is why this
            // runs before the root is returned.
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

            return binding.root
        }

        return null
    }

override fun onDestroy() {
    super.onDestroy()
    // Ties the cancelling of any pending request to the fragment's lifetime.
    mViewModel.onRecycle()
}

    companion object {
        const val TYPE = "LogoutDialog.Extra.Type"

        /**
         * Only the type integer is stored, under TYPE, and mType reads it back.
         */
        fun newInstance(settings: LogoutSettings): DialogFragment = LogoutDialog().apply {
            arguments = Bundle().apply { putInt(TYPE, settings.popupType) }
        }
    }
}
