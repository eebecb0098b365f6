/*
 * Mutual list query parameters; the default limit of 0 is sent as 1.
 */
package com.zennolor.twosteps.api.requests

data class MutualGetListRequestData constructor(
        val unread: Boolean? = null,
        val leave: Boolean? = null,
        val limit: Int = 0,
        val from: Int? = null,
        val to: Int? = null
)
