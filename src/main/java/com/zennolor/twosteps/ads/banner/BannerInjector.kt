package com.zennolor.twosteps.ads.banner

import com.zennolor.twosteps.ads.IAdsProvider

/**
 * Injects a banner through its provider and remembers where, so cleanUp and release reach the same
 * page and place.
 */
class BannerInjector : IBannerInjector {

   private var mProvider: IAdsProvider? = null
   private var mContainer: IBannerAds? = null
   private var mPlace: Long = 0

   override fun injectBanner(bannerName: String, provider: IAdsProvider, container: IBannerAds, place: Long) {
      mProvider = provider
      mContainer = container
      mPlace = place
      provider.injectBanner(container, place)
   }

   override fun cleanUp() {
      val container = mContainer ?: return
      mProvider?.clean(container, mPlace)
   }

   override fun release() {
      mContainer?.let { mProvider?.release(it) }
      mProvider = null
      mContainer = null
   }
}
