/*
 * Defines the two values OFF and ON and an IntDef annotation limiting ints to them.
 */
package com.zennolor.twosteps.config

import androidx.annotation.IntDef

object ProfileDataApplyNotificationVersion {

    const val OFF = 0
    const val ON = 1

    @IntDef(value = [OFF, ON])
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ProfileDataApplyNotificationVersion
}
