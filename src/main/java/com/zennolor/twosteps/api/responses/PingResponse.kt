/*
 * Holds the flag a ping request returns.
 */
package com.zennolor.twosteps.api.responses

data class PingResponse(val pong: Boolean)
