/*
 * Exposes only camera centering on a point at a zoom; MapFragment implements it and binds itself
 * to the layout.
 */
package com.zennolor.twosteps.ui.map

import com.google.android.gms.maps.model.LatLng

interface IMapCenterAction {
    fun moveToPoint(point: LatLng, zoom: Float)
}
