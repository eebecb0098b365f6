/*
 * Defines the callbacks for fullscreen banner events: load result, close, show failure, click,
 * expiry and impression.
 */
package com.zennolor.twosteps.ads.fullscreen

interface FullScreenBannerListener {
    fun onLoaded()

    fun onFailedToLoad(codeError: Int?)

    fun onClose()

    fun onShowFailed()

    fun onClick()

    fun onExpired()

    fun onLoggingImpression()
}
