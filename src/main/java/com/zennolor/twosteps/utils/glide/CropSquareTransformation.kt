/*
 * Tags a square-crop step that carries no parameters, so its params are null.
 */
package com.zennolor.twosteps.utils.glide

class CropSquareTransformation : ITransformationType {
    override val type: TransformationType
        get() = TransformationType.CROP_SQUARE
    override val params: Void?
        get() = null
}
