/*
 * Holds string constants naming photo-related statistics events. Because they are const val, each
 * value is inlined wherever it is used.
 */
package com.zennolor.twosteps.statistics

object PhotoStatistics {

    const val MAIN_PHOTO = "main_photo"
    const val ACCEPTED_PHOTO_SCREEN = "accepted_photo_screen"
    const val UNACCEPTED_PHOTO_SCREEN = "unaccepted_photo_screen"
    const val ADD_PHOTO_CLICK = "add_photo_click"
    const val ADD_MORE_PHOTO_CLICK = "add_more_photo_click"
    const val DELETE_PHOTO = "delete_photo"
    const val ADD_PHOTO_LOCKER = "add_photo_locker"

}
