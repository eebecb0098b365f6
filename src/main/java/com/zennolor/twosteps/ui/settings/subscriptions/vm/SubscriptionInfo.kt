/*
 * Position constants that pick a subscription row's background; the IntDef annotation limits
 * annotated Int parameters to these three values.
 */
package com.zennolor.twosteps.ui.settings.subscriptions.vm

import androidx.annotation.IntDef

object SubscriptionInfo {

    const val POSITION_FIRST = 1
    const val POSITION_MIDDLE = 2
    const val POSITION_LAST = 3

    @IntDef(
        value = [
            POSITION_FIRST,
            POSITION_MIDDLE,
            POSITION_LAST
        ]
    )
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Position

}
