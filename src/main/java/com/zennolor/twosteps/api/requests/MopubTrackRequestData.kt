/*
 * Ad tracking fields for MopubTrackRequest; only networkName must be non-null.
 */
package com.zennolor.twosteps.api.requests

data class MopubTrackRequestData(
        val adUnitFormat: String?,
        val id: String?,
        val publisherRevenue: Float?,
        val country: String?,
        val precision: String?,
        val networkName: String
)
