/*
 * Standard like card: the photo is only cropped square, the photo count is shown, and the like and
 * skip buttons keep their enabled defaults.
 */
package com.zennolor.twosteps.ui.sympathies.vm

import com.zennolor.twosteps.api.responses.Like
import com.zennolor.twosteps.utils.activity.IActivityFinisher
import com.zennolor.twosteps.utils.glide.CropSquareTransformation

class CardLikeViewModel(
    mFrom: String,
    data: Like,
    backgroundAlpha: Float = 1f,
    mFinisher: IActivityFinisher?
): BaseCardLikeViewModel(
    mFrom = mFrom,
    data = data,
    backgroundAlpha = backgroundAlpha,
    mTransformationsList = arrayListOf(
        CropSquareTransformation()
    ),
    mIsPhotosCountVisible = true,
    mFinisher = mFinisher
)
