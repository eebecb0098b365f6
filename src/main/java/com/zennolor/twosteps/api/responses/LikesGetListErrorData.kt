/*
 * Carries two timeout integers, each 0 when not supplied.
 */
package com.zennolor.twosteps.api.responses

data class LikesGetListErrorData(
    val defaultTimeout: Int=0,
    val timeout: Int=0
)
