/*
 * Sealed base for notification classes, holding shared integer type codes and a marker string for
 * undefined values.
 */
package com.zennolor.twosteps.notifications

sealed class NotificationData {
    companion object {
        const val INSIDE_TYPE_PURCHASE_LIKES = 412
        const val INSIDE_TYPE_FREE_LIKES = 721077
        const val INSIDE_TYPE_SYMPATHY = -1
        const val UNDEFINED = "_"
    }
}
