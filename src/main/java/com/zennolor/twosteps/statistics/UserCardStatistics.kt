/*
 * Holds the like-click event name used for user card statistics.
 */
package com.zennolor.twosteps.statistics

object UserCardStatistics {
    const val LIKE_CLICK = "like_click"
}
