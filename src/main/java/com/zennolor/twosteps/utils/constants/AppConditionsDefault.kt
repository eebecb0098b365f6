/*
 * Holds fixed limits for user age, weight and height, text length caps and minimum photo
 * dimensions, all as compile-time constants.
 */
package com.zennolor.twosteps.utils.constants

/**
 * Defaults for APP CONDITIONS
 */

object AppConditionsDefault {
    const val USER_AGE_MIN = 18
    const val USER_AGE_MAX = 99
    const val USER_WEIGHT_MIN = 40
    const val USER_WEIGHT_MAX = 160
    const val USER_HEIGHT_MIN = 150
    const val USER_HEIGHT_MAX = 220

    /**
     * ABOUT_ME and the generic string setting share the 1024 cap.
     */
    const val USER_ABOUT_ME_MAX_LENGTH = 1024
    const val USER_STATUS_MAX_LENGTH = 100
    const val USER_STRING_SETTING_MAX_LENGTH = 1024

    const val PHOTO_WIDTH_MIN = 200
    const val PHOTO_HEIGHT_MIN = 150
}
