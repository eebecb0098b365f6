/*
 * One mutual-list entry: a UserProfile with feed metadata and highrate and boosted flags.
 */
package com.zennolor.twosteps.api.responses

data class MutualGetListItem(
    val highrate: Boolean,
    val boosted: Boolean,
    val profile: UserProfile,
    val feedId: Int,
    val type: Int,
    val created: Long,
    val target: Int,
    val unread: Boolean
)
