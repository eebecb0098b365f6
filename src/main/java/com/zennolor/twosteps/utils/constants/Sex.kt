/*
 * Integer codes for sex: 0 for GIRL, 1 for BOY.
 */
package com.zennolor.twosteps.utils.constants

object Sex {
    const val GIRL = 0
    const val BOY = 1
}
