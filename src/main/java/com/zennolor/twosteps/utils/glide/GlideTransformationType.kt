/*
 * Lists the transformation codes the factory accepts; the source-retained annotation lets lint
 * flag Long arguments outside these four values.
 */
package com.zennolor.twosteps.utils.glide

import androidx.annotation.LongDef

object GlideTransformationType {
    const val CROP_CIRCLE_TYPE = 0L
    const val CIRCLE_CROP_WITH_STROKE_AROUND = 1L
    const val CROP_CIRCLE_ONLINE_TYPE = 2L
    const val ROUNDED_CORNERS_CROP = 3L

    @Retention(AnnotationRetention.SOURCE)
    @LongDef(
            CROP_CIRCLE_TYPE,
            CIRCLE_CROP_WITH_STROKE_AROUND,
            CROP_CIRCLE_ONLINE_TYPE,
            ROUNDED_CORNERS_CROP
    )
    annotation class GlideTransformation
}
