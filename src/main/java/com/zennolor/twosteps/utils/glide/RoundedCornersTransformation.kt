package com.zennolor.twosteps.utils.glide

import com.zennolor.twosteps.R
import com.zennolor.twosteps.utils.extensions.getDimen

/**
 * Rounds the image's corners by radius, inset by margin. The default radius is the photo preview
 * corner.
 */
class RoundedCornersTransformation(
    val radius: Int = R.dimen.photo_preview_corner.getDimen().toInt(),
    val margin: Int = 0
) : ITransformationType {
    override val type: TransformationType
        get() = TransformationType.ROUNDED_CORNERS
    override val params: RoundedCornersTransformationConfig
        get() = RoundedCornersTransformationConfig(radius, margin)
}

data class RoundedCornersTransformationConfig(val radius: Int, val margin: Int)
