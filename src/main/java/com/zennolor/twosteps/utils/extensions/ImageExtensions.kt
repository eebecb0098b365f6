/*
 * Converts a Drawable to a Bitmap, reusing a BitmapDrawable's own bitmap or else drawing the
 * drawable onto a new ARGB_8888 bitmap.
 */
package com.zennolor.twosteps.utils.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

fun Drawable.toBitmap(): Bitmap? {
    var bitmap: Bitmap? = null

    // The bitmap returned here is the drawable's own, so recycling it also affects the drawable.
    if (this is BitmapDrawable) {
        if (this.bitmap != null) {
            return this.bitmap
        }
    }

    // A drawable with no intrinsic size gets a 1x1 bitmap.
    bitmap = if (this.intrinsicWidth <= 0 || this.intrinsicHeight <= 0) {
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    } else {
        Bitmap.createBitmap(this.intrinsicWidth, this.intrinsicHeight, Bitmap.Config.ARGB_8888)
    }

    bitmap?.let { bmpToCanvas ->
        val canvas = Canvas(bmpToCanvas)
        this.setBounds(0, 0, canvas.width, canvas.height)
        this.draw(canvas)
    }
    return bitmap
}
