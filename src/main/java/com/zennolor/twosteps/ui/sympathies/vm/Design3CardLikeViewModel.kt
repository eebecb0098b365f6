/*
 * Card variant whose transformation list holds a square crop followed by BlurTransformation(80).
 * The photo count is hidden, and the background alpha stays at the base default of 1.
 */
package com.zennolor.twosteps.ui.sympathies.vm

import com.zennolor.twosteps.api.responses.Like
import com.zennolor.twosteps.utils.activity.IActivityFinisher
import com.zennolor.twosteps.utils.glide.BlurTransformation
import com.zennolor.twosteps.utils.glide.CropSquareTransformation

class Design3CardLikeViewModel(
    mFrom: String,
    data: Like,
    mFinisher: IActivityFinisher?
): BaseCardLikeViewModel(
    mFrom = mFrom,
    data = data,
    mTransformationsList = arrayListOf(
        CropSquareTransformation(),
        BlurTransformation(80)
    ),
    mIsPhotosCountVisible = false,
    mFinisher = mFinisher
)
