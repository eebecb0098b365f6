/*
 * Shows a titleless dialog whose layout is data-bound to a lazily built view model, and offers a
 * static check for whether it should be shown. The check reads the current user's stored options
 * from the local database and accepts only notification version 1. The view model gets this
 * fragment, which closes itself via cancel, and is recycled in onDestroy.
 */
package com.zennolor.twosteps.ui.dialogs.editForm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.databinding.DataBindingUtil

import com.zennolor.twosteps.R
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.databinding.EditFormPopupLayoutBinding
import com.zennolor.twosteps.ui.popups.BaseDialogFragment
import com.zennolor.twosteps.ui.popups.IDialogCloser
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import com.zennolor.twosteps.utils.extensions.getDb

class EditFormPopup : BaseDialogFragment(), IDialogCloser {

    /**
     * Lazy, so the first access, even from onDestroy, creates it.
     */
    private val mViewModel: EditFormPopupViewModel by lazy { EditFormPopupViewModel(this) }

    override fun getScreenName(): String = "EDIT_FORM_POPUP"

    companion object {
        fun newInstance(): EditFormPopup {
            return EditFormPopup()
        }

        fun isApplicable(): Boolean {
            // Options are only looked up for a valid (positive) user id
            val userOptions = getCurrentUserId()?.let { id ->
                getDb().takeIf { id > 0 }?.boxFor(UserOptions::class.java)?.get(id)
            }

            // Example: no id, id 0, or no stored options give false, and so does stored version 2.
            return userOptions != null && userOptions.profileDataApplyNotificationVersion == 1
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Uses the activity's inflater rather than the one passed in; with no activity, nothing is
        // inflated and null is returned.
        val binding = activity?.let {
            DataBindingUtil.inflate<EditFormPopupLayoutBinding>(
                    it.layoutInflater, R.layout.edit_form_popup_layout, null, false)
        }
        binding?.let {
            it.viewModel = mViewModel

            // Must run before the dialog sets its content, which happens after this method
            // returns.
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

            return it.root
        }
        return null
    }

    override fun cancel() {
        dialog?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()

        mViewModel.onRecycle()
    }
}
