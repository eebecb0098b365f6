/*
 * Defines integer ids for the navigation tabs and turns a counters response into two records:
 * Counters with the unread and unseen counts, and Balance with premium status, available likes and
 * available coins.
 */
package com.zennolor.twosteps.utils.extensions

import com.zennolor.twosteps.api.responses.GetCountersResponse
import com.zennolor.twosteps.database.Balance
import com.zennolor.twosteps.database.Counters

const val NAVIGATION_TAB_DATING = 0
const val NAVIGATION_TAB_LIKES = 1
const val NAVIGATION_TAB_DIALOGS = 2
const val NAVIGATION_TAB_PEOPLES_NEARBY = 3
const val NAVIGATION_TAB_PROFILE = 4
const val NAVIGATION_TAB_MAP = 5


fun GetCountersResponse.getCounters(): Counters {
    return Counters(admirations = unreadAdmirations, likes = unreadLikes,
            dialogs = unreadDialogs, mutual = unreadMutual, visitors = unseenVisitors,
            fans = unreadFans, peopleNearby = unreadPeopleNearby)
}

fun GetCountersResponse.getBalance(): Balance {
    return Balance(premium = hasPremium, likes = availableLikes, money = availableCoins)
}
