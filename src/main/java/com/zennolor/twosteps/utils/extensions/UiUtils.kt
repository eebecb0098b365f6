/*
 * UI helpers built on system services: a short toast through the app-wide context, the default
 * display size in pixels, and the status bar height of an activity, also callable from Java as
 * getStatusBarHeightOf.
 */
package com.zennolor.twosteps.utils.extensions

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.view.WindowManager
import android.widget.Toast
import com.zennolor.twosteps.App

fun String.makeShortToast() {
    Toast.makeText(App.appComponent.appContext(), this, Toast.LENGTH_SHORT).show()
}

fun Context.getScreenSize(): Point {
    val display: Point = Point()
    (getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay?.getSize(display)
    // If there is no window manager, the point stays at 0,0.
    return display
}

fun Activity.getStatusBarHeight(): Int {
    val r = Rect()
    window.decorView.getWindowVisibleDisplayFrame(r)

    // A positive top of the visible frame is taken as the bar height; when it is 0, the system
    // dimen resource is tried next, and 0 is returned if neither is found.
    if (r.top > 0) {
        return r.top
    }

    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
        return resources.getDimensionPixelSize(resourceId)
    }
    return 0
}

@JvmName("getStatusBarHeightOf") fun getStatusBarHeight(activity: Activity): Int = activity.getStatusBarHeight()
