/*
 * Small helpers: string-to-int parsing with a fallback, switching an ObservableInt between
 * View.GONE and View.VISIBLE, lowercasing in the default locale, and a class-name tag.
 */
package com.zennolor.twosteps.utils.extensions

import android.view.View
import androidx.databinding.ObservableInt
import java.util.Locale

@JvmOverloads
inline fun String?.safeToInt(default: Int = 0): Int {
    return if (this == null) {
        default
    } else {
        // Text that is not a number or is out of range, such as "12a" or "99999999999", throws
        // NumberFormatException and gives default.
        try {
            this.toInt()
        } catch (e: NumberFormatException) {
            default
        }
    }
}

fun ObservableInt.hide() {
    set(View.GONE)
}

fun ObservableInt.show() {
    set(View.VISIBLE)
}

fun String?.toLowerCase(): String? = this?.lowercase(Locale.getDefault())

/**
 * A short tag for the object: its class's simple name.
 */
fun Any.getSimpleTag(): String = javaClass.simpleName
