/*
 * Carries a location report with altitude, cell id, city, country, IP address and coordinates,
 * each defaulting to zero or empty.
 */
package com.zennolor.twosteps.api.social.ok

data class CurrentLocation(val altitude: Float = 0f,
                           val cellId: Int = 0,
                           val city: String = "",
                           val country: String = "",
                           val ipAddress: String = "",
                           val latitude: Float = 0f,
                           val longitude: Float = 0f)
