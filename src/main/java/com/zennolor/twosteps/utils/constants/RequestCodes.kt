/*
 * Integer request codes for activities, photo picking, city choice, filters, ads and web views.
 */
package com.zennolor.twosteps.utils.constants

object RequestCodes {
    /**
     * The values are unique and cover 12 through 23 without gaps.
     */
    const val AUTH_EMAIL_ACTIVITY = 21
    const val AUTH_ACTIVITY = 12
    const val USER_PROFILE_ACTIVITY = 13
    const val CHAT = 14
    const val TAKE_PHOTO_CAMERA = 15
    const val TAKE_PHOTO_GALLERY = 16
    const val TAKE_PHOTO_MULTI_GALLERY = 17
    const val CHOOSE_CITY = 18
    const val FILTER = 19
    const val UNKNOWN = 20
    const val ADS_LOADER = 22
    const val WEB_VIEW = 23
}
