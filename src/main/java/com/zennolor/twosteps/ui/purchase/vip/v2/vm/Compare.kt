package com.zennolor.twosteps.ui.purchase.vip.v2.vm

import androidx.annotation.IntDef

/**
 * What the price of a v2 VIP item is compared with: 1 a cup of coffee, 2 a date.
 */
object Compare {
    const val COFFEE = 1
    const val DATING = 2

    @IntDef(COFFEE, DATING)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type
}
