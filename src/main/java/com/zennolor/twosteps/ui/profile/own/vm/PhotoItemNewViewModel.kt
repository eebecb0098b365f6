/*
 * Holds one photo tile for a grid, with tap and long-tap callbacks that receive the photo; the
 * long-tap default returns true. The image is cropped square and then given rounded corners.
 */
package com.zennolor.twosteps.ui.profile.own.vm

import androidx.databinding.ObservableInt

import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.Photo
import com.zennolor.twosteps.utils.extensions.getDimen
import com.zennolor.twosteps.utils.glide.CropSquareTransformation
import com.zennolor.twosteps.utils.glide.ITransformationType
import com.zennolor.twosteps.utils.glide.RoundedCornersTransformation
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class PhotoItemNewViewModel(
        val photo: Photo,
        val onLongClick: (photo: Photo) -> Boolean = { true },
        val onClick: (photo: Photo) -> Unit = { }

) : BaseViewModel() {

    // Applied in list order, so the corners are rounded on the already square crop; the dimension
    // value is truncated to an Int radius.
    val transformation = arrayListOf<ITransformationType>(CropSquareTransformation(), RoundedCornersTransformation(R.dimen.photo_preview_corner.getDimen().toInt()))

    val errorRes: ObservableInt = ObservableInt(R.drawable.album_no_photo)
    val placeholderRes: ObservableInt = ObservableInt(R.drawable.ic_gray_avatar_placeholder)

}
