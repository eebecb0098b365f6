/*
 * Optional type label paired with arbitrary extra data; both default to null.
 */
package com.zennolor.twosteps.inAppBilling

data class AdditionalPayloadData(
    val additionalDataType: String? = null,
    val additionalData: Any? = null
)
