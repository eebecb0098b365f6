package com.zennolor.twosteps.utils.glide

/**
 * Crops the image to width x height around its centre.
 */
class CropTransformation(val width: Int, val height: Int) : ITransformationType {
    override val type: TransformationType
        get() = TransformationType.CROP
    override val params: CropTransformationConfig
        get() = CropTransformationConfig(width, height)
}
