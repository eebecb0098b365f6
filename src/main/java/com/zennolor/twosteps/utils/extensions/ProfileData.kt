/*
 * Holds the status values that profile code treats as blank.
 */
package com.zennolor.twosteps.utils.extensions

internal object ProfileData {
    val EMPTY_STATUSES = arrayOf("", "-", ".")
}
