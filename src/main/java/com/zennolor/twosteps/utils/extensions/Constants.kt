/*
 * Lists the supported photo sizes and maps size intervals, from 65×65 up to 640×960, to the
 * PhotoSize for each; INTERVALS is a HashMap, so its iteration order is not guaranteed.
 */
package com.zennolor.twosteps.utils.extensions

object Constants {
    val ALL_SIZES = listOf(PhotoSize.SIZE_128, PhotoSize.SIZE_192, PhotoSize.SIZE_960)
    const val PHOTO_MAX_SIZE = 0
    val INTERVALS = hashMapOf(
            Interval(Size(65, 65), Size(128, 128)) to PhotoSize.SIZE_128,
            Interval(Size(129, 129), Size(192, 192)) to PhotoSize.SIZE_192,
            Interval(Size(193, 193), Size(640, 960)) to PhotoSize.SIZE_960
    )
}
