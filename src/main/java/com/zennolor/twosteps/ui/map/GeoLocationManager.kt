package com.zennolor.twosteps.ui.map

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.zennolor.twosteps.App
import com.zennolor.twosteps.utils.extensions.isGrantedPermissions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

/**
 * The device location: the last known fix, the provider in use, and a stream of fixes that
 * follows the providers being turned on and off while the receiver is registered.
 */
class GeoLocationManager {

    enum class NavigationType(val provider: String?) {
        GPS(LocationManager.GPS_PROVIDER),
        NETWORK(LocationManager.NETWORK_PROVIDER),
        DISABLE(null)
    }

    private val mContext: Context = App.context
    private val mLocationManager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val mProvidersChanged = PublishSubject.create<NavigationType>()
    private var mProvidersChangedReceiver: BroadcastReceiver? = null

    /**
     * GPS when it is on, else the network provider when it is on, else DISABLE.
     */
    val enabledProvider: NavigationType
        get() = when {
            mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) -> NavigationType.GPS
            mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) -> NavigationType.NETWORK
            else -> NavigationType.DISABLE
        }

    /**
     * Emits the last known fix at once when there is one, then every new fix from the enabled
     * provider; a provider change moves the updates to the provider now enabled.
     */
    val locationObservable: Observable<Location> = Observable.create<Location> { emitter ->
        val listener = LocationListener { if (!emitter.isDisposed) emitter.onNext(it) }
        val request = {
            mLocationManager.removeUpdates(listener)
            val provider = enabledProvider.provider
            if (provider != null && isPermissionGranted()) {
                mLocationManager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper())
            }
        }
        getLastKnownLocation()?.let { emitter.onNext(it) }
        request()
        val providersDisposable = mProvidersChanged.subscribe { request() }
        emitter.setCancellable {
            providersDisposable.dispose()
            mLocationManager.removeUpdates(listener)
        }
    }.subscribeOn(AndroidSchedulers.mainThread())

    /**
     * The newest fix the permitted, enabled providers hold, or null without a location permission
     * or a fix.
     */
    fun getLastKnownLocation(): Location? {
        if (!isPermissionGranted()) return null
        return mLocationManager.getProviders(true)
            .mapNotNull { mLocationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
    }

    fun registerProvidersChangedActionReceiver() {
        if (mProvidersChangedReceiver != null) return
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                mProvidersChanged.onNext(enabledProvider)
            }
        }
        mContext.registerReceiver(receiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
        mProvidersChangedReceiver = receiver
    }

    fun unregisterProvidersChangedActionReceiver() {
        mProvidersChangedReceiver?.let { mContext.unregisterReceiver(it) }
        mProvidersChangedReceiver = null
    }

    /**
     * Either location permission is enough; with the coarse one only, the providers give coarse
     * fixes.
     */
    private fun isPermissionGranted() =
        mContext.isGrantedPermissions(Manifest.permission.ACCESS_COARSE_LOCATION) ||
            mContext.isGrantedPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
}
