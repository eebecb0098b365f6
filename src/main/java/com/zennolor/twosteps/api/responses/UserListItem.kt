/*
 * Pairs a UserProfile with a created integer, and both have defaults.
 */
package com.zennolor.twosteps.api.responses

data class UserListItem(
    val profile: UserProfile = UserProfile(),
    val created: Int = 0
)
