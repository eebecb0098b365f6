/*
 * Lets a page expose its activity and ad container, and defines a banner event carrying a SHOWN or
 * FAILED code with optional text.
 */
package com.zennolor.twosteps.ads.banner

import android.view.ViewGroup

import androidx.annotation.IntDef
import androidx.fragment.app.FragmentActivity

import com.zennolor.twosteps.utils.extensions.IEvent

interface IBannerAds {
   fun getActivity(): FragmentActivity?
   fun getContainerForAd(): ViewGroup?

   data class BannerEvent constructor(
      @Type
      val type: Int,
      val stringParam: String? = null
   ) : IEvent {

      @IntDef(SHOWN, FAILED)
      @Retention(AnnotationRetention.RUNTIME)
      annotation class Type

      companion object {
         const val SHOWN = 1
         const val FAILED = 2
      }
   }
}
