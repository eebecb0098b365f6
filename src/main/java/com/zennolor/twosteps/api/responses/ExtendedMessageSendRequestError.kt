/*
 * Carries one integer code as an error payload, zero by default.
 */
package com.zennolor.twosteps.api.responses

class ExtendedMessageSendRequestError(
    val stubCode: Int = 0
)
