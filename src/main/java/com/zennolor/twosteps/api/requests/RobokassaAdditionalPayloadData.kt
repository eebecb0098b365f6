/*
 * Optional extra payload for a purchase; both fields default to null.
 */
package com.zennolor.twosteps.api.requests

data class RobokassaAdditionalPayloadData(
        val additionalDataType : String? = null,
        val additionalData : Any? = null
)
