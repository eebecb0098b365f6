/*
 * A location counts as valid only when non-null, with latitude within -90..90 and longitude within
 * -180..180, bounds included.
 */
package com.zennolor.twosteps.utils.extensions

import android.location.Location

fun Location?.isValidLocation(): Boolean {
    return when {
        this == null -> false
        latitude !in -90.0..90.0 -> false
        longitude !in -180.0..180.0 -> false
        else -> true
    }
}
