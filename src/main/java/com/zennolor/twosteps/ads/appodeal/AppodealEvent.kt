package com.zennolor.twosteps.ads.appodeal

import com.zennolor.twosteps.ads.AdsEvent

/**
 * An Appodeal ad event; codes and extras as in AdsEvent.
 */
class AppodealEvent : AdsEvent()
