/*
 * Crops the incoming bitmap to a circle with the library's CropCircleTransformation, then draws
 * that circle onto a square bitmap that each instance creates once and reuses. Subclasses inherit
 * the application context, Glide's bitmap pool and the cropped bitmap.
 */
package com.zennolor.twosteps.utils.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas

import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource

import jp.wasabeef.glide.transformations.CropCircleTransformation

abstract class CropAndCircleTransformation(context: Context) : Transformation<Bitmap> {
    protected val mContext: Context = context.applicationContext

    protected val mBitmapPool: BitmapPool by lazy { Glide.get(mContext).bitmapPool }
    /**
     * Built on first use and then kept: its side is the smaller dimension of the first cropped
     * bitmap, and it is taken from the pool or allocated when the pool returns null.
     */
    internal val mMainBitmap: Bitmap by lazy {
        val squareLinear = Math.min(mRemoteBitmap.width, mRemoteBitmap.height)
        var result = mBitmapPool.get(squareLinear, squareLinear, Bitmap.Config.ARGB_8888)
        if (result == null) {
            result = Bitmap.createBitmap(squareLinear, squareLinear, Bitmap.Config.ARGB_8888)
        }
        result
    }

    internal val mCanvas: Canvas by lazy { Canvas(mMainBitmap) }

    protected lateinit var mRemoteBitmap: Bitmap

    override fun transform(context: Context, resource: Resource<Bitmap>, outWidth: Int, outHeight: Int): Resource<Bitmap> {
        // Must be set before mCanvas is touched, because building the lazy canvas reads this
        // lateinit field through mMainBitmap.
        mRemoteBitmap = CropCircleTransformation()
                .transform(mContext, resource, outWidth, outHeight)
                .get()
        // The offset is half the width's excess over the square side and is used for both axes, so
        // a 300x200 crop draws at (50, 50).
        val offset: Float = ((mRemoteBitmap.width - Math.min(mRemoteBitmap.width, mRemoteBitmap.height)) / 2).toFloat()
        mCanvas.drawBitmap(mRemoteBitmap, offset, offset, null)
        mRemoteBitmap.recycle()
        return BitmapResource(mMainBitmap, mBitmapPool)
    }
}
