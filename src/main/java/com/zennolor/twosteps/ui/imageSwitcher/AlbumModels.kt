/*
 * Adds an Int extension that dispatches a PreloadPhoto built from the receiver.
 */
package com.zennolor.twosteps.ui.imageSwitcher

import com.zennolor.twosteps.utils.extensions.dispatch

fun Int.askToPreloadLinks() {
    PreloadPhoto(this).dispatch()
}
