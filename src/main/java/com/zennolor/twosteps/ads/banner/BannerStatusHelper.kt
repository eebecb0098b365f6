package com.zennolor.twosteps.ads.banner

/**
 * Reduces banner events to the banner's status: true while a banner is shown.
 */
class BannerStatusHelper {

   fun processEvent(event: IBannerAds.BannerEvent): Boolean = event.type == IBannerAds.BannerEvent.SHOWN
}
