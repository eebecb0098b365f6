/*
 * Carries the list of City entries returned for a location lookup; unlike the other list responses
 * here, it is not Parcelable.
 */
package com.zennolor.twosteps.api.responses

import java.util.ArrayList

data class GeoGetCitiesByLocationResponse(
        val cities: ArrayList<City>
)
