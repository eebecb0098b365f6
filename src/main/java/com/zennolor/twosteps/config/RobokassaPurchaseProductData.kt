/*
 * Bundles the product id, type, hash, place, auto-charge flag and optional extra payload for one
 * purchase.
 */
package com.zennolor.twosteps.config

import com.zennolor.twosteps.api.requests.RobokassaAdditionalPayloadData

data class RobokassaPurchaseProductData(
    val productId: String,
    val type: String,
    val hash: String,
    val place: String,
    val isAutoCharge: Boolean,
    val additionalData: RobokassaAdditionalPayloadData?
)
