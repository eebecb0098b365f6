/*
 * Assembles a Device record that describes this install and handset. It subscribes to the
 * unique-id observable, and for each id emitted it builds a Device from that id plus the app
 * version, OS, locale, model, tablet flag, carrier, timezone and Google services state.
 */
package com.zennolor.twosteps.utils.auth

import android.os.Build
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.requests.Device
import com.zennolor.twosteps.utils.carrierName
import com.zennolor.twosteps.utils.clientType
import com.zennolor.twosteps.utils.deviceId
import com.zennolor.twosteps.utils.deviceModel
import com.zennolor.twosteps.utils.googlePlayServicesVersion
import com.zennolor.twosteps.utils.isGoogleServicesDisabled
import com.zennolor.twosteps.utils.marketType
import com.zennolor.twosteps.utils.osVersion
import com.zennolor.twosteps.utils.timezone
import com.zennolor.twosteps.utils.versionCode
import com.zennolor.twosteps.utils.versionName
import com.zennolor.twosteps.utils.extensions.currentLocale
import com.zennolor.twosteps.utils.extensions.getBoolean
import io.reactivex.Observable

/**
 * The googleAdId default is evaluated on each call, so it reads the shared value current at that
 * time, and callers can pass null or another id instead.
 */
fun getDeviceInformation(googleAdId: String? = com.zennolor.twosteps.utils.googleAdId): Observable<Device> {
    return App.appComponent.lifelongInstance().uniqueIdManager.subscribeOnUniqueId()
            .map {
                // The fields are read inside map, so each emitted id gets the values current at
                // that emission rather than at subscription.
                Device(
                        deviceUniqueId = it,
                        deviceId = deviceId,
                        clientType = clientType,
                        clientMarket = marketType,
                        clientVersion = versionName,
                        osVersion = osVersion,
                        androidApiVersion = Build.VERSION.SDK_INT,
                        language = currentLocale.language,
                        model = deviceModel,
                        tablet = R.bool.is_tablet.getBoolean(),
                        adId = googleAdId,
                        googlePlayServicesVersion = googlePlayServicesVersion,
                        codeVersion = versionCode,
                        carrier = carrierName,
                        timezone = timezone.id,
                        hasGoogleServices = !isGoogleServicesDisabled
                )
            }
}
