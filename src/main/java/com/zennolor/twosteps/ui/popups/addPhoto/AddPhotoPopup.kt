/*
 * A full-screen dialog that inflates a data-bound layout and gives it a view model created with
 * the fragment itself. Each onCreate adds one to a shown-count on an app-wide popup manager, and
 * dismissal calls the view model's onRecycle. While the dialog is resumed, the back key first
 * hides the view model's bottom sheet before it can close the dialog.
 */
package com.zennolor.twosteps.ui.popups.addPhoto

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.AddPhotoDialogBinding
import com.zennolor.twosteps.ui.popups.BaseDialogFragment
import com.zennolor.twosteps.ui.popups.IDialogCloser

class AddPhotoPopup : BaseDialogFragment(), IDialogCloser {

    /**
     * Built on first access, normally in onCreateView; the key listener and onDismiss then reuse
     * this same instance.
     */
    private val mViewModel by lazy { AddPhotoPopupViewModel(this) }

    companion object {
        fun newInstance(): AddPhotoPopup {
            return AddPhotoPopup()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_FRAME, R.style.NoActionBar)
        App.getAppComponent().lifelongInstance().getAddPhotoPopupManager().showPopupCountIncrease()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Passing no parent and false leaves attaching the root to the dialog fragment.
        val binding = DataBindingUtil.inflate(inflater, R.layout.add_photo_dialog, null, false) as AddPhotoDialogBinding
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding.viewModel = mViewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Back key closes the bottom sheet first instead of the whole dialog
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && mViewModel.isBottomSheetVisible()) {
                // Both the down and up events are consumed while the sheet is visible, but hiding
                // happens only on down, so one press hides the sheet once.
                if (event.action == KeyEvent.ACTION_DOWN) {
                    mViewModel.hideBottomSheet()
                }
                return@setOnKeyListener true
            }
            // Returning false lets the dialog handle back as usual and close.
            return@setOnKeyListener false
        }
    }

    override fun cancel() {
        dialog?.dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // cancel() also reaches this method, because its dismiss triggers onDismiss.
        mViewModel.onRecycle()
    }

    override fun getScreenName(): String {
        return "AddPhotoPopupScreenName"
    }
}
