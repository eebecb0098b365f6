/*
 * Holds one photo tile with tap and long-tap callbacks that receive the photo, drawn as a square
 * crop with error and placeholder drawables; the long-tap default returns true.
 */
package com.zennolor.twosteps.ui.profile.own.vm

import androidx.databinding.ObservableInt

import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.Photo
import com.zennolor.twosteps.utils.glide.CropSquareTransformation
import com.zennolor.twosteps.utils.glide.ITransformationType
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class PhotoItemViewModel(
        val photo: Photo,
        val onLongClick: (photo: Photo) -> Boolean = { true },
        val onClick: (photo: Photo) -> Unit = { }
) : BaseViewModel() {

    // Square crop only, without the rounded corners used by PhotoItemNewViewModel.
    val transformation = arrayListOf<ITransformationType>(CropSquareTransformation())

    val errorRes: ObservableInt = ObservableInt(R.drawable.album_no_photo)
    val placeholderRes: ObservableInt = ObservableInt(R.drawable.ic_gray_avatar_placeholder)

}
