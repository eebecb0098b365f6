/*
 * Queue entry that requests fullscreen ad settings and advances the popup queue once the
 * interstitial stream reports.
 */
package com.zennolor.twosteps.popupQueue

import com.zennolor.twosteps.App
import com.zennolor.twosteps.ads.AdsManager
import com.zennolor.twosteps.ads.fullscreen.FullscreenController
import com.zennolor.twosteps.config.PopupSequenceManager
import com.zennolor.twosteps.utils.extensions.first
import com.zennolor.twosteps.utils.extensions.shortSubscription

import io.reactivex.disposables.Disposable

class FullScreenAction : BasePopupInQueue() {

    private val mFullscreenController: FullscreenController by lazy {
        App.appComponent.lifelongInstance().fullscreenAds
    }
    private val mPopupQueue: PopupSequenceManager by lazy {
        App.appComponent.lifelongInstance().getPopupQueue()
    }
    private val mAds: AdsManager by lazy {
        App.appComponent.lifelongInstance().adsManager
    }
    private var mInterstitialSubscription: Disposable? = null

    /**
     * Enabled whenever FullscreenController reports that a request is possible.
     */
    override fun isEnabled(): Boolean = mFullscreenController.isSendRequestPossible()

    /**
     * Each read has side effects: it subscribes to the interstitial observable through first(),
     * calling showNext when an event arrives, and requests settings; the returned lambda does
     * nothing.
     */
    override val action: (() -> Unit)?
        get() {
            mInterstitialSubscription = mAds.getInterstitialObservable()
                .first()
                .shortSubscription {
                    mPopupQueue.showNext()
                }

            mFullscreenController.requestSettings(26)
            return {}
        }
}
