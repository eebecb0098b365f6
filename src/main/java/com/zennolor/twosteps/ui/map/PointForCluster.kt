/*
 * Adapts a nearby user and photo bitmap to a cluster item placed at the user's lat and lon;
 * MapFragment's renderer draws the bitmap as the marker icon.
 */
package com.zennolor.twosteps.ui.map

import android.graphics.Bitmap

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.zennolor.twosteps.api.responses.UserNearby

class PointForCluster (val user : UserNearby, val userPhotoBitmap: Bitmap) : ClusterItem {
    override fun getSnippet(): String = ""

    override fun getTitle(): String = ""

    override fun getPosition(): LatLng = LatLng(user.lat,user.lon)

    override fun getZIndex(): Float? = 20f

}
