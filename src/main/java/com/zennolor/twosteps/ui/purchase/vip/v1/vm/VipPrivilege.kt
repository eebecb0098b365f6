/*
 * Int codes for the VIP privilege rows, with an IntDef annotation restricting values to these
 * five.
 */
package com.zennolor.twosteps.ui.purchase.vip.v1.vm

import androidx.annotation.IntDef

object VipPrivilege {
    const val NO_ADS = 0
    const val FIRE = 1
    const val SMS = 2
    const val LIKE = 3
    const val CROWN = 4

    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(NO_ADS, FIRE, SMS, LIKE, CROWN)
    annotation class Type
}
