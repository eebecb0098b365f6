package com.zennolor.twosteps.statistics

/**
 * Like and dislike click event names; the values are the bare strings like_click and
 * dislike_click.
 */
object PeopleNearbyStatistics {
    const val PEOPLE_NEARBY_LIKE_CLICK = "like_click"
    const val PEOPLE_NEARBY_DISLIKE_CLICK = "dislike_click"
}
