/*
 * Declares the map operations MapFragment implements: adding and clearing cluster points, moving
 * the camera, and limiting zoom and pan.
 */
package com.zennolor.twosteps.ui.map

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

interface IMapAction {
    fun drawPoints(userList: ArrayList<PointForCluster>)

    fun clearPoints()

    fun clearAndGetCluster()

    fun moveToPoint(point: LatLng, zoom: Float)

    fun moveToBounds(latLngBounds: LatLngBounds)

    fun updateRestrictedArea(currentPosition: LatLng)
}
