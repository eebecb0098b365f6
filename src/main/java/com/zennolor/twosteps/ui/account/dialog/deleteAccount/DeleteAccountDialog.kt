/*
 * Shows a confirmation dialog that either deletes the account for good or only hides it, depending
 * on a boolean kept in the fragment arguments under DELETE_FOREVER. The flag is read lazily and
 * passed to a lazily built view model along with a callback that dismisses this dialog.
 * onCreateView binds that view model into the layout, and onDestroy recycles it.
 */
package com.zennolor.twosteps.ui.account.dialog.deleteAccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.DeleteAccountBinding
import com.zennolor.twosteps.ui.popups.BaseDialogFragment

class DeleteAccountDialog : BaseDialogFragment() {

    /**
     * With no arguments, or no value under the key, the dialog falls back to hide mode.
     */
    private val isDeleteForever by lazy { arguments?.getBoolean(DELETE_FOREVER) ?: false }
    private val viewModel by lazy { DeleteAccountViewModel(isDeleteForever) { dismiss() } }

    override fun getScreenName(): String = if (isDeleteForever) "DeleteAccountPopup" else "HideAccountPopup"

    override fun onDestroy() {
        // Recycled before the fragment is torn down so a pending delete request is disposed.
        viewModel.onRecycle()
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return activity?.let {
            // Returns null while detached from an activity, so no view is created.
            DataBindingUtil.inflate<DeleteAccountBinding>(it.layoutInflater, R.layout.delete_account, null, false)
                .also { binding -> binding.viewModel = viewModel }
                .also { dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE) }
                .root
        }
    }

    companion object {

        const val DELETE_FOREVER = "DeleteAccountDialog.Extra.DeleteForever"

        /**
         * Builds the dialog and stores the mode flag in its arguments.
         */
        fun newInstance(isDeleteForever: Boolean): DialogFragment {
            val fragment = DeleteAccountDialog()
            val args = Bundle()
            args.putBoolean(DELETE_FOREVER, isDeleteForever)
            fragment.arguments = args
            return fragment
        }
    }
}
