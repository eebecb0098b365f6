/*
 * Throwable carrying the SDK error text, or a fixed empty-response message.
 */
package com.zennolor.twosteps.api.social.ok

class OkError(message: String? = EMPTY_RESPONSE_MSG) : Throwable(message) {
    companion object {
        private const val EMPTY_RESPONSE_MSG = "Empty response"
    }
}
