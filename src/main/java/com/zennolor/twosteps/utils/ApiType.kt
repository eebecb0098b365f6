/*
 * Pairs each enum constant with the string exposed through type.
 */
package com.zennolor.twosteps.utils

enum class ApiType(val type: String) {
    TWO_STEPS("android-2steps"),
    HUG_ME("android-hugme"),
    AURORA("android-aurora"),
    BE_LOVED("android-beloved"),
    TICKLE("android-tickle")
}
