/*
 * Dialog fragment that lets the user run the anonymous-account logout or delete request described
 * by the data in its arguments. newInstance stores a LogoutAnonAccountData in the arguments
 * bundle. On first use the fragment reads it back and builds a view model from the error data's
 * login and secret plus the request method. It then binds that view model to the registration data
 * layout, and the view model dismisses the dialog through the callback it is given.
 */
package com.zennolor.twosteps.ui.account.dialog.anonLogout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.RegistrationDataDialogBinding
import com.zennolor.twosteps.ui.popups.BaseDialogFragment

class LogoutAnonAccountDialog : BaseDialogFragment() {

    override fun getScreenName() = "AnonAccountLogoutDialogScreen"

    private val mLogoutAnonAccountData: LogoutAnonAccountData by lazy {
        // Without arguments, a default instance is used instead of failing.
        arguments?.getParcelable(ASSIGNED_REGISTRATION_DATA) ?: LogoutAnonAccountData()
    }

    private val mViewModel: LogoutAnonAccountViewModel by lazy {
        LogoutAnonAccountViewModel(
            mLogoutAnonAccountData.errorData.login,
            mLogoutAnonAccountData.errorData.secret,
            mLogoutAnonAccountData.requestMethod
        ) { dismiss() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflation needs a host activity; when detached, no binding is made, the title bar is
        // left as is and onCreateView returns null.
        val binding: RegistrationDataDialogBinding? = activity?.let {
            DataBindingUtil.inflate(it.layoutInflater, R.layout.registration_data_dialog, null, false)
        }
        binding?.viewModel = mViewModel

        if (binding != null) {
            dialog?.window?.requestFeature(android.view.Window.FEATURE_NO_TITLE)
        }

        return binding?.root
    }

    companion object {

        const val ASSIGNED_REGISTRATION_DATA = "LogoutAnonAccountDialog.Extra.LogoutAnonAccountData"

        fun newInstance(logoutAnonAccountData: LogoutAnonAccountData): DialogFragment {
            return LogoutAnonAccountDialog().also {
                it.arguments = Bundle().also { args ->
                    args.putParcelable(ASSIGNED_REGISTRATION_DATA, logoutAnonAccountData)
                }
            }
        }
    }
}
