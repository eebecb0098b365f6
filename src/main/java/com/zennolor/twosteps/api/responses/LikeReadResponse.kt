/*
 * Pairs a required count with a FreeCoinsDatingAd that is null when absent.
 */
package com.zennolor.twosteps.api.responses

import com.zennolor.twosteps.config.FreeCoinsDatingAd

data class LikeReadResponse(
    val count: Int,
    val freeCoinsDatingAd: FreeCoinsDatingAd? = null
)
