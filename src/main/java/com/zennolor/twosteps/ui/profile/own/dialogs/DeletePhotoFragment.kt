/*
 * Shows a frameless floating dialog that confirms deleting one photo. newInstance stores the Photo
 * in the arguments, the lazy view model reads it back and is bound into the inflated layout, and
 * dismissing the dialog recycles that view model. The view model gets the fragment's dismiss as a
 * callback, so it can close the dialog itself.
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
import com.zennolor.twosteps.databinding.DeletePhotoMenuLayoutBinding
import com.zennolor.twosteps.ui.popups.BaseDialogFragment

class DeletePhotoFragment: BaseDialogFragment(){

    companion object {

        const val PHOTO = "DeletePhotoFragment.Extra.Photo"

        /**
         * Use this rather than the constructor: without PHOTO in the arguments, mViewModel stays
         * null and the layout gets no view model.
         */
        fun newInstance(photo: Photo): DeletePhotoFragment {
            val fragment = DeletePhotoFragment()
            fragment.arguments = Bundle().apply { putParcelable(PHOTO, photo) }
            return fragment
        }
    }

    override fun getScreenName() = "DELETE_PHOTO_POPUP"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_FloatingDialog)
    }

    /**
     * Created on first access and then reused, so onCreateView and onDismiss share one instance.
     * It is null when the arguments lack a Photo.
     */
    private val mViewModel by lazy {
        arguments?.getParcelable<Photo>(PHOTO)?.let {
            DeletePhotoViewModel(it) { dismiss() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<DeletePhotoMenuLayoutBinding>(inflater,
                R.layout.delete_photo_menu_layout, null, false)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        mViewModel?.let {
            binding.viewModel = it
        }

        return binding.root
    }

    /**
     * Because mViewModel is lazy, a dialog dismissed before its view was created builds the view
     * model here only to recycle it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mViewModel?.onRecycle()
    }

}
