/*
 * Shows a logout confirmation dialog whose layout is data-bound to a LogoutConfirmViewModel. The
 * view model closes the dialog through a callback that calls dismiss, and it is recycled when the
 * fragment is destroyed.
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
import com.zennolor.twosteps.databinding.LogoutConfirmLayoutBinding
import com.zennolor.twosteps.ui.popups.BaseDialogFragment

class LogoutConfirmDialog : BaseDialogFragment() {
    companion object {
        fun newInstance(): DialogFragment {
            return LogoutConfirmDialog()
        }
    }

    override fun getScreenName(): String = "LogoutPopupScreenName"

    /**
     * Created lazily on first access in onCreateView, so the binding and onDestroy share the same
     * instance.
     */
    private val mViewModel: LogoutConfirmViewModel by lazy {
        LogoutConfirmViewModel {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.let {
            val binding = DataBindingUtil.inflate<LogoutConfirmLayoutBinding>(it.layoutInflater, R.layout.logout_confirm_layout, null, false)
            binding.viewModel = mViewModel
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
            return binding.root
        }
        // Reached only when the fragment has no activity, and no view is created then.
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // If onCreateView never ran, this access creates the view model just to recycle it.
        mViewModel.onRecycle()
    }
}
