/*
 * On start, asks Google Play services for the device's advertising ID and saves it as the
 * GoogleAdId record. The lookup runs inside an Observable that emits the ID at most once. A
 * failure is logged and emits nothing, so nothing is stored. The resulting subscription is kept so
 * that onDestroy can dispose it.
 */
package com.zennolor.twosteps.config

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.zennolor.twosteps.utils.debug.Logger
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.execute
import com.zennolor.twosteps.utils.extensions.safeDispose
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.IOException

class GoogleAdIdManager(
    private val mContext: Context
) : ILongLifeInstance {
    private var mAdIdDisposable: Disposable? = null

    override fun onStart() {
        val adIdObservable: Observable<String> =
            Observable.create<String> { emitter ->
                var adInfo: AdvertisingIdClient.Info? = null
                // Each of the three caught exceptions leaves adInfo null. A null info or id then
                // skips onNext.
                try {
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(mContext)
                } catch (e: GooglePlayServicesNotAvailableException) {
                    e.printStackTrace()
                    Logger.error("$TAG: ${Unit}")
                } catch (e: GooglePlayServicesRepairableException) {
                    e.printStackTrace()
                    Logger.error("$TAG: ${Unit}")
                } catch (e: IOException) {
                    e.printStackTrace()
                    Logger.error("$TAG: ${Unit}")
                }
                (adInfo?.id)?.let { adId -> emitter.onNext(adId) }
            }.doOnNext { adId ->
                Logger.debug("$TAG: get current Google’s advertising ID:$adId")
                // Uses the default id 1, so a newly read ID overwrites the previously stored one
                // instead of adding a row.
                db.boxFor(GoogleAdId::class.java).put(GoogleAdId(adId = adId))
            }
        // Holding the disposable lets onDestroy cancel a lookup that is still pending.
        mAdIdDisposable = adIdObservable.applySchedulers().execute()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safeDispose call is given the stored disposable, which is still null if onStart
        // never ran.
        safeDispose(mAdIdDisposable)
    }

    companion object {
        const val TAG = "GoogleAdIdManager"
    }
}
