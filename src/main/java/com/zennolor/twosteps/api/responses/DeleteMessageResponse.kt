/*
 * Response body holding a list of feed ids, empty by default.
 */
package com.zennolor.twosteps.api.responses

data class DeleteMessageResponse(
    val feedIds : ArrayList<Long> = arrayListOf()
)
