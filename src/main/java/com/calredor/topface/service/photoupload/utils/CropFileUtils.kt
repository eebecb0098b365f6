/*
 * Opens a content URI string as an image stream for upload. Large images are scaled so their
 * longer side fits the larger of the two limits, turned by their EXIF orientation, and re-encoded
 * as JPEG in memory. The orientation is read through a separate file descriptor before the bitmap
 * is decoded from the stream opened first. A zero limit, a failed decode or an exception each
 * return an unprocessed stream instead. The caller owns the returned stream and must close it.
 */
package com.calredor.topface.service.photoupload.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.FileDescriptor
import java.io.InputStream

fun String.cropImage(context: Context, maxHeight: Int, maxWidth: Int):
        InputStream? {
    val oldStream: InputStream? = context.contentResolver.openInputStream(Uri.parse(this))
    // A zero in either limit means no processing: the stream is returned as opened and nothing is
    // decoded.
    if (maxHeight == 0 || maxWidth == 0) {
        return oldStream
    }

    try {
        val bitmapOptions = BitmapFactory.Options()
        // This is a full decode, not a bounds-only one, but outWidth and outHeight are still
        // filled in and serve below as the source size.
        bitmapOptions.inJustDecodeBounds = false
        val outputStream = ByteArrayOutputStream()
        val fileUri: Uri? = Uri.parse(this)
        var rotationAngle = 0f
        if (fileUri != null) {
            val parcelFileDescriptor: ParcelFileDescriptor? =
                context.contentResolver.openFileDescriptor(fileUri, "r")
            val fileDescriptor: FileDescriptor? = parcelFileDescriptor?.fileDescriptor

            // The descriptor is closed in finally even if ExifInterface throws; that exception
            // then reaches the outer catch.
            try {
            fileDescriptor?.let {
                val exif = ExifInterface(fileDescriptor)
                val orientationAttribute = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                // Only the four plain rotations are mapped; mirrored or transposed orientations
                // get no rotation.
                rotationAngle = when (orientationAttribute) {
                    ExifInterface.ORIENTATION_NORMAL -> 0f
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                    else -> 0f
                }
            }
            } finally {
                parcelFileDescriptor?.close()
            }
        }

        val oldBitmap = BitmapFactory.decodeStream(oldStream, null, bitmapOptions)
        if (oldBitmap == null) {
            oldStream?.close()
            // The failed decode has consumed the first stream, so a fresh one is opened to hand
            // back the source bytes.
            return context.contentResolver.openInputStream(Uri.parse(this))
        }
        oldBitmap?.let {
            // This is true when the image is taller than it is wide.
            val isHorizontalPhoto = bitmapOptions.outHeight > bitmapOptions.outWidth
            // The larger limit bounds the longer side whatever the orientation. For example,
            // limits 1920 and 1080 give 1920.
            val stretchedMaxWidth = Math.max(maxHeight, maxWidth)
            val shouldCrop = Math.max(bitmapOptions.outHeight, bitmapOptions.outWidth) >
                    stretchedMaxWidth
            // This is the long side over the short side, so it is at least 1.
            val aspectRatio =
                    if (isHorizontalPhoto) {
                        bitmapOptions.outHeight.toFloat() / bitmapOptions.outWidth.toFloat()
                    } else {
                        bitmapOptions.outWidth.toFloat() / bitmapOptions.outHeight.toFloat()
                    }
            // Worked example: a 4000x2000 source with a bound of 1920 gives an aspect ratio of
            // 2.0, so the new size is 1920x960. A 1000x800 source is not over the bound and keeps
            // its size.
            val newWidth =
                    if (shouldCrop) {
                        if (isHorizontalPhoto) {
                            (stretchedMaxWidth / aspectRatio).toInt()
                        } else {
                            stretchedMaxWidth
                        }
                    } else {
                        bitmapOptions.outWidth
                    }

            val newHeight =
                    if (shouldCrop) {
                        if (isHorizontalPhoto) {
                            stretchedMaxWidth
                        } else {
                            (stretchedMaxWidth / aspectRatio).toInt()
                        }
                    } else {
                        bitmapOptions.outHeight
                    }

            val matrix = Matrix()
            // Scaling is only set when the size changes; otherwise the matrix stays identity and
            // only the rotation applies.
            if (bitmapOptions.outWidth != newWidth || bitmapOptions.outHeight != newHeight) {
                val newScaleW: Float =
                        newWidth.toFloat() /
                                bitmapOptions.outWidth.toFloat()
                val newScaleH: Float =
                        newHeight.toFloat() /
                                bitmapOptions.outHeight.toFloat()
                matrix.setScale(newScaleW, newScaleH)
            }

            // The rotation is post-concatenated, so it acts after scaling; createBitmap then
            // produces the rotated dimensions.
            matrix.postRotate(rotationAngle)

            val resizedBitmap = Bitmap.createBitmap(
                it, 0, 0, it.width, it.height,
                matrix, false
            )
            // The output is always JPEG at quality 100, whatever the source format.
            resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            it.recycle()
            resizedBitmap.recycle()
        }

        // The whole re-encoded image is held in memory.
        val byteArray = outputStream.toByteArray()
        oldStream?.close()

        return ByteArrayInputStream(byteArray)
    } catch (exc: Exception) {
        // Any exception returns the stream opened at the start.
        return oldStream
    }
}
