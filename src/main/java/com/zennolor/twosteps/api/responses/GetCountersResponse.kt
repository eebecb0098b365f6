/*
 * Holds the unread and available counters plus the premium flag. Every field defaults to 0 or
 * false when it is left out.
 */
package com.zennolor.twosteps.api.responses

data class GetCountersResponse(
        val unreadAdmirations: Int = 0,
        val unreadLikes: Int = 0,
        val unreadDialogs: Int = 0,
        val unreadMutual: Int = 0,
        val unseenVisitors: Int = 0,
        val unreadFans: Int = 0,
        val unreadPeopleNearby: Int = 0,
        val hasPremium: Boolean = false,
        val availableLikes: Int = 0,
        val availableCoins: Int = 0
)
