/*
 * Tags a circle step that carries no parameters, so its params are null.
 */
package com.zennolor.twosteps.utils.glide

class CircleTransformation : ITransformationType {
    override val type: TransformationType
        get() = TransformationType.CIRCLE
    override val params: Void?
        get() = null
}
