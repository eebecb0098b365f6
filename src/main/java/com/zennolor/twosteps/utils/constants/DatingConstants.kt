/*
 * Dating preload numbers: a batch limit of 20 and an offset of 5.
 */
package com.zennolor.twosteps.utils.constants

object DatingConstants {

    val DATING_PRELOAD_LIMIT = 20

    val PRELOAD_OFFSET = 5
}
