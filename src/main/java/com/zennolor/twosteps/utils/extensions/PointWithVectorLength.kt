/*
 * Pairs a map point with its squared distance from a center.
 */
package com.zennolor.twosteps.utils.extensions

import com.google.android.gms.maps.model.LatLng

data class PointWithVectorLength(val point: LatLng, val vectorLength: Double)
