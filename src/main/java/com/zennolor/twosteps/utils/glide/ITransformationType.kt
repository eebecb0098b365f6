/*
 * Pairs a transformation type tag with parameters that each kind defines for itself.
 */
package com.zennolor.twosteps.utils.glide

interface ITransformationType {
    val type: TransformationType
    val params: Any?
}
