/*
 * Shows the long-press menu for a user in the dialogs list. newInstance stores the user in the
 * arguments. The view model built from them is bound to the inflated layout and recycled when the
 * dialog is dismissed.
 */
package com.zennolor.twosteps.ui.longtap.menu.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.IBaseUser
import com.zennolor.twosteps.databinding.DialogsMenuLayoutBinding
import com.zennolor.twosteps.ui.popups.BaseDialogFragment

class DialogMenuFragment : BaseDialogFragment() {
    companion object {
        const val USER_TAG = "user"
        const val TAG = "menu_fragment"

        fun newInstance(user: IBaseUser) = DialogMenuFragment().apply {
            arguments = Bundle().apply {
                putParcelable(USER_TAG, user)
            }
        }
    }

    override fun getScreenName(): String
        = "DIALOG_MENU_POPUP"

    /**
     * This is null when the arguments or the stored user are missing, and the layout is then left
     * with no view model.
     */
    private val mViewModel: DialogMenuViewModel? by lazy {
        arguments
                ?.getParcelable<IBaseUser>(USER_TAG)
                ?.let { DialogMenuViewModel(it) { dialog?.dismiss() } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<DialogsMenuLayoutBinding>(inflater, R.layout.dialogs_menu_layout, null, false)
        // The no-title feature must be requested before the dialog's content is set.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mViewModel?.let { binding.viewModel = it }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Because the view model is lazy, reading it here builds it if onCreateView never did,
        // just before it is recycled.
        mViewModel?.onRecycle()
    }


}
