/*
 * Defines the two header kinds and an IntDef annotation restricting Int parameters to them.
 */
package com.zennolor.twosteps.ui.chat.vm.stubs

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

object Title {

    const val MUTUAL = 1

    const val DIALOGS = 2

    @IntDef(
            MUTUAL,
            DIALOGS
    )
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Type

}
