package com.zennolor.twosteps.statistics

/**
 * Statistics event names for opening one's own profile and changing city.
 */
object OwnProfileStatistics {
    const val MY_PROFILE_OPEN_CLICK = "my_profile_open_click"
    const val CHANGE_CITY_CLICK = "change_city_click"
}
