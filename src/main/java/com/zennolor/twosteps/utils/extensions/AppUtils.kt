/*
 * Builds a client OS string from Android build fields and checks for the primary process, meaning
 * the current full process name equals the application package name.
 */
package com.zennolor.twosteps.utils.extensions

import android.app.Application
import android.os.Build
import com.zennolor.twosteps.utils.Primaree

fun getClientOsVersion(): String {
    return "Android ${Build.VERSION.RELEASE}; Build/${Build.PRODUCT}"
}

fun Application.runIfPrimaryProcess(block: () -> Unit) {
    if (Primaree.getCurrentProcessFullName() == packageName) {
        block()
    }
}

fun Application.isPrimaryProcess(): Boolean {
    return Primaree.getCurrentProcessFullName() == packageName
}
