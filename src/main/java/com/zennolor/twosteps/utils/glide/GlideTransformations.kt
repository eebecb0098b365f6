/*
 * Maps each described step to the matching Glide or wasabeef transformation, keeping list order so
 * the caller can apply them in sequence. Crop, blur and rounded-corner steps carry their settings
 * in params, while the online-status step takes its sizes from a dimension resource.
 */
package com.zennolor.twosteps.utils.glide

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation
import com.zennolor.twosteps.R
import com.zennolor.twosteps.utils.extensions.getDimen
import jp.wasabeef.glide.transformations.BlurTransformation as GlideBlurTransformation
import jp.wasabeef.glide.transformations.CropCircleTransformation as GlideCropCircleTransformation
import jp.wasabeef.glide.transformations.CropSquareTransformation as GlideCropSquareTransformation
import jp.wasabeef.glide.transformations.CropTransformation as GlideCropTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation as GlideRoundedCornersTransformation

/**
 * Turns the described steps into Glide transformations, in the same order.
 */
fun transform(transformations: List<ITransformationType>, context: Context): List<Transformation<Bitmap>> =
    transformations.map { step ->
        when (step.type) {
            TransformationType.CROP_SQUARE -> GlideCropSquareTransformation()
            TransformationType.CIRCLE -> GlideCropCircleTransformation()
            // Each params is cast to the config of its kind, so a step whose params has another
            // type throws ClassCastException here.
            TransformationType.BLUR -> GlideBlurTransformation((step.params as BlurTransformationConfig).radius)
            TransformationType.CROP -> (step.params as CropTransformationConfig).let {
                GlideCropTransformation(it.width, it.height)
            }
            TransformationType.ROUNDED_CORNERS -> (step.params as RoundedCornersTransformationConfig).let {
                GlideRoundedCornersTransformation(it.radius, it.margin)
            }
            // The ring width comes from the resource and the point radius is three times that
            // width. For example, a 2 px line gives a 6 px point inside an 8 px outer circle.
            TransformationType.ONLINE_STATUS -> R.dimen.point_stroke_outside.getDimen().let { outSideLine ->
                OnlineTransformation(context, ONLINE_POINT_RADIUS_IN_LINES * outSideLine, outSideLine)
            }
        }
    }

/**
 * The online point's radius, counted in widths of its outside line.
 */
private const val ONLINE_POINT_RADIUS_IN_LINES = 3
