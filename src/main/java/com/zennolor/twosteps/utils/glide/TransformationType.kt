package com.zennolor.twosteps.utils.glide

/**
 * The kind of an ITransformationType step; transform() turns each kind into its Glide
 * transformation.
 */
enum class TransformationType {
    CROP_SQUARE,
    CIRCLE,
    BLUR,
    CROP,
    ROUNDED_CORNERS,
    ONLINE_STATUS
}
