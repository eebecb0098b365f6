/*
 * Cuts a circle out of a bitmap onto a square from the bitmap pool, sizing the square from a
 * requested width and height or else from the source itself. The source is painted through a
 * clamped shader shifted to centre the square, with no scaling applied. Width and height also feed
 * equality, the hash and the disk cache key, so instances with the same size share cached results.
 */
package com.zennolor.twosteps.utils.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader

import com.bumptech.glide.Glide
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.zennolor.twosteps.utils.extensions.Size

import java.nio.ByteBuffer
import java.security.MessageDigest

class CropCircleToSizeTransformation(private val mBitmapPool: BitmapPool,
                                     private var mWidth: Int = 0,
                                     private var mHeight: Int = 0) : Transformation<Bitmap> {

    /**
     * Takes the pool from the Glide instance for the given context, then stores the size after the
     * primary constructor has run with zeros.
     */
    constructor(context: Context, width: Int = 0, height: Int = 0) : this(Glide.get(context).bitmapPool) {
        mWidth = width
        mHeight = height
    }

    private val VERSION = 1
    private val ID = "com.zennolor.twosteps.utils.glide.CropCircleToSizeTransformation.$VERSION"
    private val ID_BYTES: ByteArray = ID.toByteArray(Key.CHARSET)


    override fun transform(context: Context, resource: Resource<Bitmap>, outWidth: Int, outHeight: Int): Resource<Bitmap> {
        val source = resource.get()
        val size = Size(mWidth, mHeight)
        // A zero width or height means the source bitmap's own size is used
        val needScale = size.width != 0 && size.height != 0

        val squareLinear = if (!needScale) Math.min(source.width, source.height)
        else Math.min(size.width, size.height)

        // These are centring offsets within the chosen area. With a 200x100 size, the side is 100,
        // x is 50 and y is 0, so the shader samples source columns 50 to 150 at native scale.
        val x = if (needScale) (size.width - squareLinear) / 2
        else (source.width - squareLinear) / 2
        val y = if (needScale) (size.height - squareLinear) / 2
        else (source.height - squareLinear) / 2

        val result = mBitmapPool.get(squareLinear, squareLinear, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(result)
        val paint = Paint()
        val shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // The shader is only shifted when an offset exists; at zero it samples from the source's
        // top-left corner.
        if (x != 0 || y != 0) {
            val matrix = Matrix()
            matrix.setTranslate(-x.toFloat(), -y.toFloat())
            shader.setLocalMatrix(matrix)
        }
        paint.shader = shader
        paint.isAntiAlias = true

        val r = (squareLinear / 2f)
        canvas.drawCircle(r, r, r, paint)

        return BitmapResource(result, mBitmapPool)
    }

    fun getId(): String {
        return "CropCircleTransformation"
    }

    override fun equals(other: Any?): Boolean {
        return other is CropCircleToSizeTransformation && other.mWidth == mWidth && other.mHeight == mHeight
    }

    override fun hashCode(): Int {
        return 31 * (31 * ID.hashCode() + mWidth) + mHeight
    }

    /**
     * Writes the ID bytes and then the width and height as two 4-byte ints, the same fields that
     * equals compares.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        messageDigest.update(ByteBuffer.allocate(8).putInt(mWidth).putInt(mHeight).array())
    }
}
