/*
 * Chainable Bundle setters that write a value only when it is non-null; each returns the same
 * bundle, or null when the receiver is null, so a chain started on a null bundle stays null and no
 * put ever happens.
 */
package com.zennolor.twosteps.utils.extensions

import android.os.Bundle
import android.os.Parcelable

fun Bundle?.putNotNullString(key: String, value: String?): Bundle? {
    this?.let {
        if (value != null) {
            it.putString(key, value)
        }
        return this
    }
    return null
}

fun Bundle?.putNotNullInt(key: String, value: Int?): Bundle? {
    this?.let {
        if (value != null) {
            it.putInt(key, value)
        }
        return this
    }
    return null
}

fun Bundle?.putNotNullDouble(key: String, value: Double?): Bundle? {
    this?.let {
        if (value != null) {
            it.putDouble(key, value)
        }
        return this
    }
    return null
}

fun Bundle?.putNotNullParcelable(key: String, value: Parcelable?): Bundle? {
    this?.let {
        if (value != null) {
            it.putParcelable(key, value)
        }
        return this
    }
    return null
}
