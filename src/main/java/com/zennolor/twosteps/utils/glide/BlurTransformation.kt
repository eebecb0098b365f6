/*
 * Describes a blur step by its type tag, handing out the radius wrapped in a config.
 */
package com.zennolor.twosteps.utils.glide

class BlurTransformation(val radius: Int = 25) : ITransformationType {
    override val type: TransformationType
        get() = TransformationType.BLUR
    override val params: BlurTransformationConfig
        get() = BlurTransformationConfig(radius)
}
