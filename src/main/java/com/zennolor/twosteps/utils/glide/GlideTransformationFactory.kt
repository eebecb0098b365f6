/*
 * Builds a MultiTransformation chain for one of the GlideTransformationType codes. The chain is a
 * circle crop with an online overlay, a plain circle crop, or a sized circle crop followed by a
 * circle drawn under the avatar. Any other code, including null and ROUNDED_CORNERS_CROP, falls
 * back to a Kuwahara filter.
 */
package com.zennolor.twosteps.utils.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color

import androidx.annotation.ColorInt

import com.bumptech.glide.load.MultiTransformation
import com.zennolor.twosteps.R
import com.zennolor.twosteps.utils.extensions.getDimen
import com.zennolor.twosteps.utils.glide.GlideTransformationType.CIRCLE_CROP_WITH_STROKE_AROUND
import com.zennolor.twosteps.utils.glide.GlideTransformationType.CROP_CIRCLE_ONLINE_TYPE
import com.zennolor.twosteps.utils.glide.GlideTransformationType.CROP_CIRCLE_TYPE

import jp.wasabeef.glide.transformations.CropCircleTransformation
import jp.wasabeef.glide.transformations.gpu.KuwaharaFilterTransformation

class GlideTransformationFactory(val mContext: Context) {

    fun construct(@GlideTransformationType.GlideTransformation type: Long? = CROP_CIRCLE_ONLINE_TYPE,
                  outSideLine: Float = R.dimen.point_stroke_outside.getDimen(),
                  @ColorInt circleColor: Int = Color.WHITE,
                  radiusOnline: Float? = null,
                  width: Int = 0,
                  height: Int = 0): MultiTransformation<Bitmap> {
        return when (type) {
            // radiusOnline defaults to null, so calling with the default type and no radius throws
            // a NullPointerException; callers must pass one here.
            CROP_CIRCLE_ONLINE_TYPE -> MultiTransformation(
                    CropCircleTransformation(),
                    OnlineTransformation(mContext, radiusOnline!!, outSideLine))
            CROP_CIRCLE_TYPE -> MultiTransformation(
                    CropCircleTransformation())
            // width and height matter only in this branch, where zero keeps the source's own size
            // for the crop.
            CIRCLE_CROP_WITH_STROKE_AROUND -> MultiTransformation(
                    CropCircleToSizeTransformation(mContext, width, height),
                    DrawCircleUnderAvatar(mContext, outSideLine, circleColor))
            else ->
                MultiTransformation(
                        KuwaharaFilterTransformation())
        }
    }
}
