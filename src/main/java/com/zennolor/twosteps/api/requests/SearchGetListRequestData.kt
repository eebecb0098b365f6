/*
 * Search list parameters; limit defaults to DATING_PRELOAD_LIMIT, flags to null and skipList to an
 * empty list.
 */
package com.zennolor.twosteps.api.requests

import com.zennolor.twosteps.utils.constants.DatingConstants

data class SearchGetListRequestData(val limit: Int = DatingConstants.DATING_PRELOAD_LIMIT, val refresh: Boolean? = null, val withForm: Boolean? = null, val withGifts: Boolean? = null, val skipList: ArrayList<Long> = ArrayList())
