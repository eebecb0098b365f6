/*
 * Places a named provider's banner into a page, and clears it.
 */
package com.zennolor.twosteps.ads.banner

import com.zennolor.twosteps.ads.IAdsProvider

interface IBannerInjector {
   fun injectBanner(bannerName: String, provider: IAdsProvider, container: IBannerAds, place: Long)
   fun cleanUp()
   fun release()
}
