/*
 * Data-binding adapters that send map attributes to action interfaces rather than to the MapView
 * itself. A point list is redrawn through IMapAction, with an optional camera move to bounds
 * afterwards. A non-null center point is passed to IMapCenterAction together with the fixed value
 * 8f.
 */
package com.zennolor.twosteps.utils.bindAdapters

import androidx.databinding.BindingAdapter
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.zennolor.twosteps.ui.map.IMapAction
import com.zennolor.twosteps.ui.map.IMapCenterAction
import com.zennolor.twosteps.ui.map.PointForCluster

@BindingAdapter(value = ["newPointList", "mapActions", "bounds"], requireAll = false)
fun MapView.drawPointsOnMap(newPointList: ArrayList<PointForCluster>, mapActions: IMapAction, bounds: LatLngBounds?) =
    mapActions.let {
        // Points are cleared before drawing, so each binding replaces the earlier points instead
        // of adding to them.
        it.clearPoints()
        it.drawPoints(newPointList)
        bounds?.let { latLngBounds ->
            it.moveToBounds(latLngBounds)
        }
    }

@BindingAdapter(value = ["centerPoint", "mapCenterAction"], requireAll = true)
fun MapView.centerPoint(centerPoint: LatLng?, mapCenterAction: IMapCenterAction) =
    centerPoint?.let {
        mapCenterAction.moveToPoint(centerPoint, 8f)
    }
