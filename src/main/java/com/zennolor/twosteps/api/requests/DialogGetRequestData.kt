package com.zennolor.twosteps.api.requests

/**
 * leave defaults to true, while from, to and isFromAdsPopup default to null.
 */
data class DialogGetRequestData(val userId: Long,
                                val limit: Int,
                                val from: Long? = null,
                                val to: Long? = null,
                                val leave: Boolean? = true,
                                val isFromAdsPopup: Boolean? = null)
