/*
 * Holds the only values the Duration annotation accepts.
 */
package com.zennolor.twosteps.utils.extensions

object DurationConst {
    const val LENGTH_SHORT: Long = 0

    const val LENGTH_LONG: Long = 1
}
