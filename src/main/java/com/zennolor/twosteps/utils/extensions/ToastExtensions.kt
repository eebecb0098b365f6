/*
 * Shows toasts from strings or string resources, where duration 1 means long and 0 means short.
 * Empty text shows nothing.
 */
package com.zennolor.twosteps.utils.extensions

import android.view.InflateException
import android.widget.Toast
import com.zennolor.twosteps.App

fun String.showToast(
    duration: Long
) {
    val context = App.appComponent.appContext()
    if (length > 0) {
        // An InflateException is printed and no toast is shown.
        val toast = try {
            Toast.makeText(context, this, duration.toInt())
        } catch (e: InflateException) {
            e.printStackTrace()
            return
        }
        toast?.show()
    }
}

fun String.showLongToast() = showToast(1)

fun Int.showLongToast() = getString().showToast(1)

fun Int.showShortToast() = getString().showToast(0)

fun String.showShortToast() = showToast(0)

/**
 * Both JvmName annotations avoid a clash with the extension functions, which compile to the same
 * JVM signatures.
 */
@JvmName("showShortToastRes") fun showShortToast(resId: Int) = resId.showShortToast()

@JvmName("showShortToastText") fun showShortToast(text: String) = text.showShortToast()
