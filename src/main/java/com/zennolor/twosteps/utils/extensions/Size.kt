package com.zennolor.twosteps.utils.extensions

import kotlin.math.abs

/**
 * A width and height in pixels. Photo links are picked by comparing the wanted size with the
 * sizes parsed from the link keys ("128x128", "640x960").
 */
class Size(var width: Int = 0, var height: Int = 0) {

    val isSquare: Boolean
        get() = width == height

    val maxSideSize: Int
        get() = maxOf(width, height)

    /**
     * The larger of the two side differences. Taking the larger one (not the sum) keeps the
     * unbounded 640x960 key (Int.MAX_VALUE sides) from overflowing.
     */
    fun getDifference(other: Size): Int = maxOf(abs(width - other.width), abs(height - other.height))

    companion object {
        /** A size counts as near when it differs by less than this share of its longer side. */
        const val MAX_DIFFERENCE = 0.5f
        /** The same share for square sizes. */
        const val MAX_SQUARE_DIFFERENCE = 0.5f
        /** Sizes whose longer side is below this are thumbnails. */
        const val SMALL_PHOTO_SIZE = 200
        /** A link key: width "x" height, either side a number or "-" when unset. */
        const val PHOTO_KEY_SIZE_PATTERN = "(\\d+|-)x(\\d+|-)"
    }
}
