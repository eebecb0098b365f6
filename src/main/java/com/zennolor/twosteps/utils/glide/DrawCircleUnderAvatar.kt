/*
 * Pads the incoming bitmap by outSideLine on each side, fills a circle of circleColor under it and
 * draws the bitmap on top, so the circle shows as a ring around it. equals, hashCode and
 * updateDiskCacheKey all use the same two fields.
 */
package com.zennolor.twosteps.utils.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorInt
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Puts a round avatar on a filled circle of circleColor that is outSideLine wider on every side,
 * so the avatar gets a ring around it. The result is 2 * outSideLine larger than the avatar.
 */
class DrawCircleUnderAvatar(
    context: Context,
    private val outSideLine: Float,
    @ColorInt private val circleColor: Int
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val line = outSideLine.toInt()
        val width = toTransform.width + 2 * line
        val height = toTransform.height + 2 * line
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)

        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = circleColor }
        canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f, paint)
        canvas.drawBitmap(toTransform, line.toFloat(), line.toFloat(), null)
        return result
    }

    override fun equals(other: Any?): Boolean =
        other is DrawCircleUnderAvatar && other.outSideLine == outSideLine && other.circleColor == circleColor

    override fun hashCode(): Int = ID.hashCode() + 31 * outSideLine.hashCode() + 961 * circleColor

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Both fields go into the key, so a change in either is cached separately.
        messageDigest.update("$ID$outSideLine/$circleColor".toByteArray(Key.CHARSET))
    }

    private companion object {
        const val ID = "com.zennolor.twosteps.utils.glide.DrawCircleUnderAvatar.1"
    }
}
