/*
 * Builds a card view model for a like whose picture is shown cropped square and blurred, passing
 * fixed arguments to BaseCardLikeViewModel.
 */
package com.zennolor.twosteps.ui.sympathies.vm

import com.zennolor.twosteps.api.responses.Like
import com.zennolor.twosteps.utils.activity.IActivityFinisher
import com.zennolor.twosteps.utils.glide.BlurTransformation
import com.zennolor.twosteps.utils.glide.CropSquareTransformation
import com.zennolor.twosteps.utils.glide.ITransformationType

/**
 * The transformations are listed as a square crop followed by a blur of 80. The remaining
 * constants are the same for every instance.
 */
class LockedCardLikeViewModel(
        mFrom: String,
        data: Like,
        mFinisher: IActivityFinisher?
) : BaseCardLikeViewModel(
        mFrom,
        data,
        0f,
        arrayListOf<ITransformationType>(
                CropSquareTransformation(),
                BlurTransformation(80)
        ),
        true,
        false,
        false,
        mFinisher
)
