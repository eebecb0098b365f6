/*
 * Wraps a list of Like items and two flags, all defaulting to false or empty.
 */
package com.zennolor.twosteps.api.responses

import java.util.ArrayList

data class LikeGetListResponse(
    val more: Boolean = false,
    val moreBlocked: Boolean = false,
    val items: ArrayList<Like> = ArrayList()
)
