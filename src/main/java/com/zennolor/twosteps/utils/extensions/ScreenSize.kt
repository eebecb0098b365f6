/*
 * Holds the device screen width and height, read from the application context when ScreenSize is
 * first accessed.
 */
package com.zennolor.twosteps.utils.extensions

import android.graphics.Point
import com.zennolor.twosteps.App

object ScreenSize {
    private val mScreenSize: Point by lazy { App.appComponent.appContext().getScreenSize() }
    val height = mScreenSize.y
    val width = mScreenSize.x
}
