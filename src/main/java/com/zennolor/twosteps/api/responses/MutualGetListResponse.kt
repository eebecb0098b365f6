/*
 * Wraps a list of MutualGetListItem entries together with a more flag.
 */
package com.zennolor.twosteps.api.responses

import java.util.ArrayList

data class MutualGetListResponse(
    val items: ArrayList<MutualGetListItem>,
    val more: Boolean
)
