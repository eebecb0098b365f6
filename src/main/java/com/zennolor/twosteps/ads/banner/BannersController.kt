/*
 * Chooses and shows a banner for a page, keeping it in step with the page lifecycle. With a
 * provider name set, it injects that provider's banner directly. With "none", it asks the server
 * for banner settings and injects an Applovin banner only for an SDK-type banner, recording the
 * request time and start number per user. Construction, resume and showBanner all run the same
 * attempt, while pause clears the banner and cancels the pending request, and release also stops
 * further settings requests.
 */
package com.zennolor.twosteps.ads.banner

import android.content.Intent
import android.os.Bundle

import com.zennolor.twosteps.App
import com.zennolor.twosteps.ads.AdProvidersFactory
import com.zennolor.twosteps.ads.AdsManager.Companion.AdsType
import com.zennolor.twosteps.ads.BannerRequestTime
import com.zennolor.twosteps.ads.ShowAdsSettings
import com.zennolor.twosteps.ads.applovin.ApplovinProvider
import com.zennolor.twosteps.lifecycle.ILifeCycle
import com.zennolor.twosteps.utils.debug.Logger
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.combineRequestDataAndResponse
import com.zennolor.twosteps.utils.extensions.currentUserId
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.getDailyStartNumber
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription

import io.reactivex.disposables.Disposable

import java.util.concurrent.atomic.AtomicBoolean

class BannersController(private val mPage: IBannerAds, @AdsType private var mProvider: String = "none", private var mPlace: Long) : ILifeCycle {

   private val mApi by lazy { App.appComponent.apiObservable() }

   private val mFeedBannersInjector by lazy { BannerInjector() }
   private val mProvidersFactory by lazy { AdProvidersFactory() }
   /**
    * Cleared by release, but it only gates the server request path, so a named provider still
    * injects after release.
    */
   private val mIsSendRequestPossible = AtomicBoolean(true)
   private var mBannerSubscription: Disposable? = null

   init {
      sendSettingsRequestIfPossible()
   }

   override fun onResume() {
      super.onResume()
      sendSettingsRequestIfPossible()
   }

   fun release() {
      setIsSendRequestPossible(false)
      mFeedBannersInjector.cleanUp()
      mFeedBannersInjector.release()
      mBannerSubscription.safeDispose()
   }

   fun showBanner(settings: ShowAdsSettings) {
      mProvider = settings.adProvider
      mPlace = settings.customData.place
      sendSettingsRequestIfPossible()
   }

   override fun onPause() {
      super.onPause()
      mFeedBannersInjector.cleanUp()
      mBannerSubscription?.safeDispose()
   }

   //region Request

   private fun sendSettingsRequestIfPossible() {
      // A named provider skips the server request entirely, and any earlier banner is cleared
      // before injecting.
      if (mProvider != "none") {
         Logger.debug("BannersController show banner by provider $mProvider")
         mFeedBannersInjector.cleanUp()

         // An unknown name, for which the factory returns null, falls back to Applovin, though the
         // injector still receives the original name.
         val provider = mProvidersFactory.createProvider(mProvider) ?: ApplovinProvider()
         mFeedBannersInjector.injectBanner(mProvider, provider, mPage, mPlace)
         return
      }
      Logger.debug("BannersController requested to load banner")
      if (isSendRequestPossible()) {
         Logger.debug("BannersController send banner settings request")

         // last stored request time of the current user, if any
         val data = currentUserId?.let { userId -> db.takeIf { userId > 0 }?.boxFor(BannerRequestTime::class.java)?.get(userId) }

         // getDailyStartNumber turns the stored record into the value sent with the settings
         // request, and the subscription is kept so pause and release can cancel it.
         mBannerSubscription = data
            .getDailyStartNumber()
            .combineRequestDataAndResponse { mApi.flatMap { api -> api.callBannerSettingsRequest(it) } }
            .applySchedulers()
            .shortSubscription({
               // The pair's first element is the settings response and its second the start
               // number, which is saved with the current time.
               val newData = BannerRequestTime(timestamp = System.currentTimeMillis(), startNumber = it.second.toInt())

               // Without a current user id nothing is persisted.
               currentUserId?.let { userId ->
                  newData.setNewId(userId)
                  db.boxFor(BannerRequestTime::class.java).put(newData)
               }

               val settings = it.first
               // Any banner type other than SDK, or no banner at all, leaves the page without one.
               settings.banner
                  ?.takeIf { b -> b.type == "SDK" }
                  ?.let {
                     mProvidersFactory.createProvider("APPLOVIN")
                     mFeedBannersInjector.injectBanner("APPLOVIN", ApplovinProvider(), mPage, mPlace)
                  }
            })
      }
   }

   private fun isSendRequestPossible(): Boolean {
      return mIsSendRequestPossible.get()
   }

   fun setIsSendRequestPossible(value: Boolean) {
      mIsSendRequestPossible.set(value)
   }
   //endregion

   companion object {
      const val TAG = "BannersController"
   }
}
