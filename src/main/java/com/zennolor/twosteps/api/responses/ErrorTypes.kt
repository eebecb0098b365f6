/*
 * Single shared ErrorTypesMap pairing error code 28 with BanApiError and code 11 with
 * FloodApiError.
 */
package com.zennolor.twosteps.api.responses

import com.calredor.scruffy.data.ErrorTypesMap

object ErrorTypes {
    val map = ErrorTypesMap(
        mapOf(
            28 to BanApiError::class.java,
            11 to FloodApiError::class.java
        )
    )
}
