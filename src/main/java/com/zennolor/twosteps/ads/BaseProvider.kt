/*
 * Banner injection and cleanup for a page go through the app-wide ads manager, using the page's
 * activity and this provider's bannerName. Nothing happens when the page has no activity.
 */
package com.zennolor.twosteps.ads

import com.zennolor.twosteps.App
import com.zennolor.twosteps.ads.banner.IBannerAds

abstract class BaseProvider: AbstractAdsProvider() {

    private val mAdsManager by lazy { App.appComponent.lifelongInstance().adsManager }

    override fun injectBannerInner(page: IBannerAds, place: Long): Boolean {
        page.getActivity()?.let {
            mAdsManager.showBanner(it, page, place, bannerName)
        }
        // Reports success even when the page has no activity and no banner was shown.
        return true
    }

    override fun clean(page: IBannerAds, place: Long) {
        page.getActivity()?.let {
            mAdsManager.hideBanner(it, place, bannerName)
        }
    }
}
