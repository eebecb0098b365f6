/*
 * Album preload page size of 40, held as a plain val.
 */
package com.zennolor.twosteps.utils.constants

object PhotoListConstants {
    val ALBUM_PRELOAD_LIMIT = 40
}
