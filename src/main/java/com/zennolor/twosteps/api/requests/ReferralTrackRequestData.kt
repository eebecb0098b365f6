/*
 * Holds the four optional referral sources, each defaulting to null when not supplied.
 */
package com.zennolor.twosteps.api.requests

data class ReferralTrackRequestData (
        val adjust: String? = null,
        val appsFlyer: String? = null,
        val installReferrer: String? = null,
        val fbInvite: String? = null
)
