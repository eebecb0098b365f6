/*
 * Banner provider contract: injectBanner returns a Boolean for a page and place; release takes
 * only the page, clean the page and place.
 */
package com.zennolor.twosteps.ads

import com.zennolor.twosteps.ads.banner.IBannerAds

interface IAdsProvider {
    val bannerName: String

    fun injectBanner(page: IBannerAds, place: Long): Boolean

    fun release(page: IBannerAds)

    fun clean(page: IBannerAds, place: Long)
}
