/*
 * Integer codes for an item's place in a run, from 1 to 4.
 */
package com.zennolor.twosteps.utils.constants

object Position {
    const val POSITION_SINGLE = 1
    const val POSITION_FIRST = 2
    const val POSITION_MIDDLE = 3
    const val POSITION_LAST = 4

    /**
     * Source retention means this marker is dropped at compile time.
     */
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
    annotation class PositionMarker
}
