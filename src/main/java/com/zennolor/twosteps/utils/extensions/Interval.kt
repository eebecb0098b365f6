/*
 * Checks that a size lies strictly between the min and max in both width and height; equal edges
 * fail.
 */
package com.zennolor.twosteps.utils.extensions

class Interval(private val minSize: Size, private val maxSize: Size) {

    fun isSizeInInterval(size: Size) =
        size.width > minSize.width && size.height > minSize.height
                && size.width < maxSize.width && size.height < maxSize.height
}
