/*
 * Web view outcomes: success or failure carry the last URL plus the caller's extra, and
 * cancellation carries only the extra.
 */
package com.zennolor.twosteps.ui.webView

import android.os.Parcelable

import com.zennolor.twosteps.utils.extensions.IEvent

sealed class WebViewEvent: IEvent {
  data class Success(val url: String?, val extra: Parcelable?): WebViewEvent()
  data class Fail(val url: String?, val extra: Parcelable?): WebViewEvent()
  data class Cancel(val extra: Parcelable?): WebViewEvent()
}
