/*
 * Sets the user's city from their location when the UI starts. The first location fix is looked up
 * as cities, and the first city is sent as the search filter. The cityId from the second element
 * of that combined result is then saved to the profile, and the own profile is fetched again.
 */
package com.zennolor.twosteps.config

import com.google.android.gms.maps.model.LatLng
import com.zennolor.twosteps.api.IApi
import com.zennolor.twosteps.api.requests.SearchSetFilterRequestData
import com.zennolor.twosteps.api.requests.UserSetProfileRequestData
import com.zennolor.twosteps.ui.map.GeoLocationManager
import com.zennolor.twosteps.utils.extensions.isNotEmpty
import com.zennolor.twosteps.utils.extensions.first
import com.zennolor.twosteps.utils.extensions.combineRequestAndResponse
import com.zennolor.twosteps.utils.extensions.execute

class UpdateProfileByGeoManager(private val mApi: IApi) : ILongLifeInstance {

    private val mGeoLocationManager: GeoLocationManager by lazy { GeoLocationManager() }

    override fun onUiStart() = subscribeOnGeo()

    fun subscribeOnGeo() {
        // Registered before waiting for a fix, and unregistered in doOnNext once the first fix
        // arrives.
        mGeoLocationManager.registerProvidersChangedActionReceiver()

        // An empty city list ends the chain here, so no filter, profile or own-profile call is
        // made.
        mGeoLocationManager.locationObservable
            .first()
            .doOnNext { mGeoLocationManager.unregisterProvidersChangedActionReceiver() }
            .flatMap { mApi.callGeoGetCitiesByLocationRequest(LatLng(it.latitude, it.longitude)) }
            .filter { it.cities.isNotEmpty() }
            .map { it.cities.first() }
            .combineRequestAndResponse { mApi.callSearchSetFilterRequest(SearchSetFilterRequestData(city = it)) }
            .map { it.second }
            .combineRequestAndResponse { mApi.callUserSetProfileRequest(UserSetProfileRequestData(cityid = it.cityId)) }
            .flatMap { mApi.callUserGetOwnProfileRequest() }
            .execute()
    }
}
