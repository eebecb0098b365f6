/*
 * Holds a remaining time as a Long, zero by default.
 */
package com.zennolor.twosteps.api.responses

data class FloodApiErrorData(
    val remainingTime: Long = 0L
)
