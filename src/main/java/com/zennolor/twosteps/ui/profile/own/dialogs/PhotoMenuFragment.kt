/*
 * Shows a frameless floating menu for one photo. newInstance stores the Photo in the arguments,
 * and a lazy PhotoMenuViewModel is built from it with the fragment's dismiss as its close
 * callback. That view model is bound into the layout and recycled when the dialog is dismissed.
 */
package com.zennolor.twosteps.ui.profile.own.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.Photo
import com.zennolor.twosteps.databinding.PhotoMenuLayoutBinding
import com.zennolor.twosteps.ui.popups.BaseDialogFragment

class PhotoMenuFragment : BaseDialogFragment() {

    companion object {

        const val PHOTO = "PhotoMenuFragment.Extra.Photo"

        fun newInstance(photo: Photo): PhotoMenuFragment {
            val fragment = PhotoMenuFragment()
            fragment.arguments = Bundle().apply { putParcelable(PHOTO, photo) }
            return fragment
        }
    }

    override fun getScreenName() = "PHOTO_MENU_POPUP"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_FloatingDialog)
    }

    /**
     * Null when the arguments lack PHOTO, so the binding is then left without a view model. One
     * instance is shared by onCreateView and onDismiss.
     */
    private val mViewModel by lazy {
        arguments?.getParcelable<Photo>(PHOTO)?.let {
            PhotoMenuViewModel(it) { dismiss() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<PhotoMenuLayoutBinding>(inflater,
                R.layout.photo_menu_layout, null, false)
        // The no-title feature is requested while building the view, before DialogFragment sets
        // the content, because window features cannot be requested after that.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        mViewModel?.let {
            binding.viewModel = it
        }

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mViewModel?.onRecycle()
    }
}
