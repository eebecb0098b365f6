/*
 * Holds a message string and a banExpire number, which default to empty and zero.
 */
package com.zennolor.twosteps.api.responses

data class BanApiErrorData(
        val userMessage: String = "",
        val banExpire: Long = 0L
)
