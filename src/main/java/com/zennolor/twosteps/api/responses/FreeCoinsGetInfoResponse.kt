/*
 * Carries a coin amount together with a boolean flag.
 */
package com.zennolor.twosteps.api.responses

data class FreeCoinsGetInfoResponse(
    val amount: Int = 0,
    val isNullableFreeCoins: Boolean = false
)
