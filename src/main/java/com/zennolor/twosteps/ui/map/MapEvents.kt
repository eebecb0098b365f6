/*
 * Sealed set of IEvent types for the map: a touch, a camera change carrying its position, and
 * nearby users to list.
 */
package com.zennolor.twosteps.ui.map

import com.google.android.gms.maps.model.CameraPosition
import com.zennolor.twosteps.api.responses.UserNearby
import com.zennolor.twosteps.utils.extensions.IEvent

sealed class MapEvents : IEvent {
    class TouchMapEvent : MapEvents()

    data class ZoomChangeEvent(val cameraPosition: CameraPosition) : MapEvents()

    data class ShowPeopleList(val items: ArrayList<UserNearby>) : MapEvents()
}
