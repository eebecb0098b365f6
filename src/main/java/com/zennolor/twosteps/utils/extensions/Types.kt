/*
 * Holds the three theme codes. LIGHT and DARK reuse the AppCompatDelegate night modes, so they can
 * be passed straight to the mode setters.
 */
package com.zennolor.twosteps.utils.extensions

import androidx.annotation.IntDef
import androidx.appcompat.app.AppCompatDelegate
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

object Types {
    /**
     * IntDef lets lint flag ints other than these three wherever ThemeType is annotated.
     */
    @IntDef(
        SYSTEM,
        LIGHT,
        DARK,
    )
    @Target(AnnotationTarget.TYPE, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ThemeType

    const val SYSTEM = 0
    const val LIGHT = AppCompatDelegate.MODE_NIGHT_NO
    const val DARK = AppCompatDelegate.MODE_NIGHT_YES
}
