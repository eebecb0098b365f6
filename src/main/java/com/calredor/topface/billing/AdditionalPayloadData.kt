/*
 * Serializable pair of an optional type label and an optional Parcelable payload, both defaulting
 * to null.
 */
package com.calredor.topface.billing

import android.os.Parcelable
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable
data class AdditionalPayloadData(
    val additionalDataType: String? = null,
    @Polymorphic
    val additionalData: Parcelable? = null
)
