/*
 * Base class for ad providers. injectBanner calls the subclass's injectBannerInner only when the
 * page supplies an ad container, and otherwise returns false. clean and release do nothing unless
 * a subclass overrides them.
 */
package com.zennolor.twosteps.ads

import com.zennolor.twosteps.ads.banner.IBannerAds

abstract class AbstractAdsProvider : IAdsProvider {
    override fun clean(page: IBannerAds, place: Long) {}

    override fun injectBanner(page: IBannerAds, place: Long): Boolean {
        return isAvailable(page) && injectBannerInner(page, place)
    }

    fun isAvailable(page: IBannerAds): Boolean {
        return page.getContainerForAd() != null
    }

    abstract fun injectBannerInner(page: IBannerAds, place: Long): Boolean
    override fun release(page: IBannerAds) {}
}
