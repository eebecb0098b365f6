package com.zennolor.twosteps.api.requests

/**
 * leave defaults to true, while from, prevFeedId and isFromDating default to null. prevFeedId is
 * sent as "to" and isFromDating as "isFromAdsPopup".
 */
data class DialogGetRequestData(val userId: Long,
                                val limit: Int,
                                val from: Long? = null,
                                val prevFeedId: Long? = null,
                                val leave: Boolean? = true,
                                val isFromDating: Boolean? = null)
