/*
 * Page sizes for list requests, all four set to 40 as plain vals.
 */
package com.zennolor.twosteps.utils.constants

object FeedLimitsConstants {
    val MUTUAL_GET_LIST_LIMIT = 40
    val DIALOG_GET_LIST_LIMIT = 40
    val LIKES_GET_LIST_LIMIT = 40
    val CHAT_LIST_LIMIT = 40
}
