/*
 * Parameters for a like list query: limit defaults to 5, while bounds and filters stay null unless
 * set.
 */
package com.zennolor.twosteps.api.requests

data class LikeGetListRequestData constructor(
        val limit: Int = 5,
        val from: Long? = null,
        val to: Long? = null,
        val unread: Boolean? = null,
        val leave: Boolean? = null,
        val fromUnread: Boolean? = null,
        val toUnread: Boolean? = null,
        val needInitPhotos: Boolean? = null
)
