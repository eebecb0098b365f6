/*
 * Stores cluster points in a map keyed by profile userId, so a known user's point is replaced, and
 * derives camera targets from point lists. Drawing reads the map back as newly built points, and
 * the camera helpers return either the mean of user coordinates or bounds around the points'
 * positions.
 */
package com.zennolor.twosteps.utils.extensions

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.zennolor.twosteps.ui.map.PointForCluster

/**
 * If the list repeats a userId, the later element wins.
 */
fun HashMap<Long, PointForCluster>.addNewPoints(arrayList: ArrayList<PointForCluster>) =
    putAll(arrayList.associateBy { it.user.profile.userId })

fun HashMap<Long, PointForCluster>.getClusterPointsForDraw(): ArrayList<PointForCluster> {
    val list = arrayListOf<PointForCluster>().apply {
        addAll(values.map {
            // Only user and bitmap are passed on, and list order follows HashMap iteration.
            PointForCluster(
                it.user,
                it.userPhotoBitmap
            )
        })
    }
    return list
}

fun HashMap<Long, PointForCluster>.addNewPoint(pointForCluster: PointForCluster) {
    put(pointForCluster.user.profile.userId, pointForCluster)
}

fun ArrayList<PointForCluster>.getCenterPointsForCamera(): LatLng {
    // Averages the user's lat and lon rather than position; (10, 20) and (12, 24) give (11, 22),
    // and an empty list gives NaN.
    val lat = map { it.user.lat }.average()
    val lon = map { it.user.lon }.average()
    return LatLng(lat, lon)
}

fun ArrayList<PointForCluster>.getBoundsFromNewArray(): LatLngBounds {
    // Each axis is taken on its own; an empty list falls back to 0.0, giving bounds at (0, 0).
    val minLat = minByOrNull { it.position.latitude }?.position?.latitude ?: 0.0
    val minLon = minByOrNull { it.position.longitude }?.position?.longitude ?: 0.0
    val maxLat = maxByOrNull { it.position.latitude }?.position?.latitude ?: 0.0
    val maxLon = maxByOrNull { it.position.longitude }?.position?.longitude ?: 0.0
    val minus = LatLng(minLat, minLon)
    val plus = LatLng(maxLat, maxLon)
    return LatLngBounds(minus, plus)
}

fun ArrayList<PointForCluster>.getBoundsFromNewArrayWithCenter(centerPoint: LatLng): LatLngBounds {
    val listOfPoundsWithLength = map { createPointWithVectorLenght(centerPoint, it.position) }
    // An empty list falls back to the center, so the bounds shrink to that single point.
    val longestVectorPoint = listOfPoundsWithLength.maxByOrNull { it.vectorLength }?.point ?: centerPoint

    val deltaLongitude = centerPoint.longitude - longestVectorPoint.longitude
    val deltaLatitude = centerPoint.latitude - longestVectorPoint.latitude

    // The farthest point mirrored through the center keeps the center in the middle of the bounds
    // Center (10, 20) and farthest (12, 23) give (8, 17).
    val point2 = LatLng(centerPoint.latitude + deltaLatitude, centerPoint.longitude + deltaLongitude)
    return LatLngBounds.Builder().include(longestVectorPoint).include(point2).build()
}

fun createPointWithVectorLenght(startPoint: LatLng, endPoint: LatLng): PointWithVectorLength {
    val a = endPoint.longitude - startPoint.longitude
    val b = endPoint.latitude - startPoint.latitude
    // Squared length in degrees, enough for comparing; (10, 20) to (12, 23) gives 9 + 4 = 13.
    val vectorLenght = a * a + b * b
    return PointWithVectorLength(endPoint, vectorLenght)
}

/**
 * JvmName gives it a JVM name distinct from the extension above, whose static signature would
 * otherwise be the same.
 */
@JvmName("getClusterPointsForDrawOf") fun getClusterPointsForDraw(points: HashMap<Long, PointForCluster>): ArrayList<PointForCluster> =
    points.getClusterPointsForDraw()
