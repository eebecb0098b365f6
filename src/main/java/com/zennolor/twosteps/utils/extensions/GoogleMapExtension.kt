/*
 * Turns map and cluster interactions into MapEvents posted on the event bus. It also converts
 * between zoom level and the distance across the screen width, which is shown as a scale label.
 * getScale and getZoom use the same constant, scaled by the cosine of latitude and by the screen
 * width in dp.
 */
package com.zennolor.twosteps.utils.extensions

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterManager
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.map.MapEvents
import com.zennolor.twosteps.ui.map.PointForCluster
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlin.math.cos
import kotlin.math.log2
import kotlin.math.pow
import kotlin.math.roundToLong

private const val SCALE_FOR_ALL_GOOGLE_MAP = 156543.035156
private val radianForOneDegree = Math.PI / 180

/**
 * Метод для настройки слушателей карты и отправки событий по шине
 * @param clusterManager - [ClusterManager], из которого берется событие о касании по кластеру
 */
fun GoogleMap.activateMapEventSender(clusterManager: ClusterManager<PointForCluster>) {
    // Returning true marks the click as consumed, so the cluster manager skips its default
    // handling.
    clusterManager.setOnClusterItemClickListener {
        MapEvents.ShowPeopleList(arrayListOf(it.user)).dispatch()
        true
    }

    clusterManager.setOnClusterClickListener {
        MapEvents.ShowPeopleList(ArrayList(it.items.map { item -> item.user })).dispatch()
        true
    }

    setOnMapClickListener {
        MapEvents.TouchMapEvent().dispatch()
    }

    // Camera moves are debounced by 50 ms. A position whose target and zoom equal the previous
    // one's is dropped.
    Observable.create<CameraPosition> { emitter ->
        setOnCameraMoveListener { emitter.onNext(this.cameraPosition) }
    }
            .debounce(50L, TimeUnit.MILLISECONDS)
            .distinctUntilChanged { t1, t2 -> t2.target == t1.target && t2.zoom == t1.zoom }
            .applySchedulers()
            .shortSubscription({ MapEvents.ZoomChangeEvent(it).dispatch() })
    // The cluster manager needs camera-idle and marker-click callbacks to recluster and to route
    // clicks to the listeners above.
    setOnCameraIdleListener(clusterManager)
    setOnMarkerClickListener(clusterManager)
}

/**
 * Example: at latitude 0, zoom 10 and 360 dp, 156543.035/1024 gives about 152.87, and multiplying
 * by 360 gives 55035, which formats as "55.0" kilometers.
 */
fun CameraPosition.getScale(): String {
    val res = SCALE_FOR_ALL_GOOGLE_MAP * cos(target.latitude * radianForOneDegree) / (2.0.pow(zoom.toDouble()))
    return (res * getDisplayMetrics()).roundToLong().getDistance()
}

/**
 * Inverse of getScale, using the unformatted distance; a distance of zero yields infinity.
 */
fun LatLng.getZoom(distance: Float) = log2(cos(this.latitude * radianForOneDegree).toFloat() * 156543.03f * getDisplayMetrics() / distance)

/**
 * Returns the screen width in dp rather than a metrics object; for example, 1080 px at density 3
 * gives 360.
 */
fun getDisplayMetrics(): Float {
    val displayMetrics = App.appComponent.appContext().resources.displayMetrics
    return displayMetrics.widthPixels / displayMetrics.density
}

/**
 * Строка расстояния
 * Если результат меньше 1 метра, возвращаем пустую строку
 */
fun Long.getDistance(): String {
    // Only 1 to 999 stays in meters; any other value becomes kilometers rounded to two decimals,
    // so 1234 gives 1.23.
    val pairValue = if (this in 1..999) Pair(this.toFloat(), getString(R.string.meters))
    else Pair(Math.round(this.toFloat() / 1000 * 100) / 100f, getString(R.string.kilometers))

    val value = pairValue.first
    // Zero and negative inputs end up as non-positive kilometers and return an empty string.
    if (value <= 0) return ""

    // Whole values print with no decimals and others with one, so 500 prints as "500" and 1.23
    // prints as "1.2".
    val formattedValue = "%.${if (value % 1 == 0f) 0 else 1}f".format(value)
    return "$formattedValue ${pairValue.second}"
}

/**
 * Привести к виду широты и долготы
 */
fun Double.getCoords() = Math.round(this * 1000.0) / 1000.0

@JvmName("getCoordsOf") fun getCoords(value: Double) = value.getCoords()
