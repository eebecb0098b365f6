/*
 * Statistics event names for showing and closing the looking-for-ad screen.
 */
package com.zennolor.twosteps.statistics

object AdsStatistics {
    const val LOOKING_FOR_AD_SCREEN = "looking_for_ad_screen"
    const val LOOKING_FOR_AD_SCREEN_CLOSE = "looking_for_ad_screen_close"
}
