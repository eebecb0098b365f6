/*
 * Shows a frameless account-restore popup whose layout is data-bound to an
 * AccountRestoreViewModel. The view model gets an IActivityFinisher adapter whose finish dismisses
 * the popup and whose setResult does nothing. This lets the view model end its flow as it would
 * for an activity. The view model is recycled when the dialog is dismissed.
 */
package com.zennolor.twosteps.ui.authorization

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.AccoutRestoreLayoutBinding
import com.zennolor.twosteps.ui.popups.BaseDialogFragment
import com.zennolor.twosteps.utils.activity.IActivityFinisher

class AccountRestorePopup : BaseDialogFragment() {

    override fun getScreenName(): String = "AccountRestorePopup"

    companion object {
        fun newInstance(): AccountRestorePopup = AccountRestorePopup()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, for the frameless theme
        // to apply.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.NoActionBar)
    }

    /**
     * Any result handed to setResult is discarded.
     */
    private val mViewModel: AccountRestoreViewModel by lazy { AccountRestoreViewModel(false, object : IActivityFinisher { override fun setResult(result: Any, requestCode: Int) {}; override fun finish() = dismiss() }) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val binding: AccoutRestoreLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.accout_restore_layout, null, false)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding.viewModel = mViewModel
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Recycling happens on dismiss rather than destroy, so it also runs when the user closes
        // the popup.
        mViewModel.onRecycle()
    }
}
