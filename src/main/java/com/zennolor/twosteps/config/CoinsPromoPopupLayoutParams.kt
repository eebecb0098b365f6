/*
 * ObjectBox entity holding the promo popup's size, position and status bar height. Id 0 is the
 * ObjectBox sign of a new object.
 */
package com.zennolor.twosteps.config

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class CoinsPromoPopupLayoutParams(
        @Id var id: Long = 0,
        val width: Int = 0,
        val height: Int = 0,
        val x: Int = 0,
        val y: Int = 0,
        val statusBarHeight: Int = 0
)
