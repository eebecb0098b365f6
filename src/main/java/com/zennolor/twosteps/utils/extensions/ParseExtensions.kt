/*
 * Null-tolerant string parsing to Int, Long, Double and Byte that returns defaultValue, -1 unless
 * given, on null or NumberFormatException. Also converts server timestamps from seconds to
 * milliseconds.
 */
package com.zennolor.twosteps.utils.extensions

/**
 * A genuine "-1" input cannot be told apart from a failed parse that returns the default.
 */
fun String?.toIntSafe(defaultValue: Int = -1): Int {
    return if (this != null) {
        try {
            Integer.parseInt(this)
        } catch (ignored: NumberFormatException) {
            defaultValue
        }
    } else {
        defaultValue
    }
}

fun String?.toLongSafe(defaultValue: Long = -1L): Long {
    return if (this != null) {
        try {
            java.lang.Long.parseLong(this)
        } catch (ignored: NumberFormatException) {
            defaultValue
        }
    } else {
        defaultValue
    }
}

fun String?.toDoubleSafe(defaultValue: Double = -1.0): Double {
    return if (this != null) {
        try {
            java.lang.Double.parseDouble(this)
        } catch (ignored: NumberFormatException) {
            defaultValue
        }
    } else {
        defaultValue
    }
}

/**
 * Out-of-range text falls back too: "300" gives -1 because it exceeds Byte's range of -128..127.
 */
fun String?.toByteSafe(defaultValue: Byte = -1): Byte {
    return if (this != null) {
        try {
            java.lang.Byte.parseByte(this)
        } catch (ignored: NumberFormatException) {
            defaultValue
        }
    } else {
        defaultValue
    }
}

fun Long.fromServerTime(): Long {
    return this * 1000L
}
