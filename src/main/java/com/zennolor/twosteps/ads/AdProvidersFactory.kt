/*
 * Turns a provider name into a new provider instance. Only the exact, case-sensitive strings
 * APPODEAL and APPLOVIN match; any other string returns null.
 */
package com.zennolor.twosteps.ads

import com.zennolor.twosteps.ads.applovin.ApplovinProvider
import com.zennolor.twosteps.ads.appodeal.AppodealProvider

class AdProvidersFactory {
    fun createProvider(banner: String): BaseProvider? {
        when (banner) {
            "APPODEAL" -> {
                return AppodealProvider()
            }
            "APPLOVIN" -> {
                return ApplovinProvider()
            }
        }
        return null
    }
}
