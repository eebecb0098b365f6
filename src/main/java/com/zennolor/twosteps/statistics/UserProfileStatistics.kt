/*
 * Holds like, dislike and profile-open event names for user profile statistics.
 */
package com.zennolor.twosteps.statistics

object UserProfileStatistics {

    const val LIKE_CLICK = "like_click"

    const val DISLIKE_CLICK = "dislike_click"

    const val PROFILE_OPEN = "profile_open"
}
