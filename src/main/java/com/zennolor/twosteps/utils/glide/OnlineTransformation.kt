/*
 * Copies the avatar bitmap at its own size, then paints a filled circle in the background colour
 * with the online drawable inside it. The point's centre is the spot on the inscribed circle 45
 * degrees below and to the right of the centre. It is pulled inward wherever the outer circle
 * would spill past the right or bottom edge. equals, hashCode and the disk-cache key all use both
 * radii.
 */
package com.zennolor.twosteps.utils.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.zennolor.twosteps.R
import java.security.MessageDigest

/**
 * Draws the online point on a round avatar: the point (radiusOnline) inside a ring of outSideLine
 * in the background colour, on the avatar's circle at its lower right, kept inside the bitmap.
 */
class OnlineTransformation(
    context: Context,
    private val radiusOnline: Float,
    private val outSideLine: Float
) : BitmapTransformation() {

    /**
     * Only the application context is kept, so no activity passed in is held.
     */
    private val mContext: Context = context.applicationContext

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawBitmap(toTransform, 0f, 0f, null)

        val outerRadius = radiusOnline + outSideLine
        val avatarRadius = minOf(width, height) / 2f
        // 45 degrees down and right from the centre, on the avatar's edge.
        val onEdge = avatarRadius * (1f + DIAGONAL)
        // Example: a 100x100 avatar gives radius 50 and onEdge of about 85.4. With radiusOnline 6
        // and outSideLine 2 the cap is 92, so the point stays at 85.4. A 20x20 avatar gives 17.1
        // against a cap of 12, so the point is clamped to 12.
        val cx = minOf(width / 2f - avatarRadius + onEdge, width - outerRadius)
        val cy = minOf(height / 2f - avatarRadius + onEdge, height - outerRadius)

        val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(mContext, R.color.background_level_1)
        }
        canvas.drawCircle(cx, cy, outerRadius, ringPaint)

        ContextCompat.getDrawable(mContext, R.drawable.ic_online)?.let { point ->
            point.setBounds(
                (cx - radiusOnline).toInt(), (cy - radiusOnline).toInt(),
                (cx + radiusOnline).toInt(), (cy + radiusOnline).toInt()
            )
            point.draw(canvas)
        }
        return result
    }

    override fun equals(other: Any?): Boolean =
        other is OnlineTransformation && other.radiusOnline == radiusOnline && other.outSideLine == outSideLine

    override fun hashCode(): Int = ID.hashCode() + 31 * radiusOnline.hashCode() + 961 * outSideLine.hashCode()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radiusOnline/$outSideLine".toByteArray(Key.CHARSET))
    }

    private companion object {
        const val ID = "com.zennolor.twosteps.utils.glide.OnlineTransformation.1"
        const val DIAGONAL = 0.70710677f
    }
}
