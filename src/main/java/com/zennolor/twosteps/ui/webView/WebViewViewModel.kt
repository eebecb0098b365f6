/*
 * Drives a web view screen from its launch settings and serves as the target for the WebView
 * client's callbacks. Each page start records the current link. Each finished page is tested
 * against the success pattern, then the fail pattern, and a match finishes the activity with a
 * result event that carries that link and the extra.
 */
package com.zennolor.twosteps.ui.webView

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings

import com.zennolor.twosteps.R
import com.zennolor.twosteps.utils.activity.IActivityFinisher
import com.zennolor.twosteps.utils.debug.Logger
import com.zennolor.twosteps.utils.extensions.showShortToast
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class WebViewViewModel(
  private val mSettings: WebViewStartSettings?,
  private var mFinisher: IActivityFinisher?
):
  BaseViewModel(),
  IWebViewClient {

  /**
   * Null settings give an empty URL rather than null.
   */
  val url = mSettings?.url ?: ""

  val initialScaleValue = 1
  val isJavaScriptEnabled = true
  var isDisplayZoomControls = false
    private set
  val isBuiltInZoomControls = true
  val isSupportZoom = true
  val isUseWideViewPort = true
  val isLoadWithOverviewMode = true
  val isDomStorageEnabled = true
  val cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

  /**
   * Last URL seen by onPageStarted, which is sent in the result event; it stays null if no page
   * has started.
   */
  var currentLink: String? = null

  fun getWebViewClient(): WebViewClient = WebViewClient(this)


  override fun onPageFinished(url: String) {
    Logger.error("WEB_VIEW:: onPageFinished url:$url")
    checkUrl(url, "onPageFinished")
  }

  override fun onPageStarted(url: String) {
    Logger.error("WEB_VIEW:: onPageStarted url:$url")
    currentLink = url
  }

  override fun onReceivedError(request: WebResourceRequest?, error: WebResourceError?) {
  }

  private fun checkUrl(url: String, tag: String) {
    when {
      mSettings?.successUrlPattern?.containsMatchIn(url) == true -> {
        finishWithSuccess()
      }
      mSettings?.failUrlPattern?.containsMatchIn(url) == true -> {
        finishWithFail()
      }
    }
  }

  private fun finishWithFail() {
    finish(false)
  }

  private fun finishWithSuccess() {
    finish(true)
  }

  /**
   * Does nothing once onRecycle has cleared the finisher. A failure also shows a general error
   * toast before the result is sent.
   */
  private fun finish(isSuccess: Boolean) {
    mFinisher?.finishWithResult(
      when {
        isSuccess ->
          WebViewEvent.Success(currentLink, mSettings?.extra)

        else -> {
          showShortToast(R.string.general_error)
          WebViewEvent.Fail(currentLink, mSettings?.extra)
        }
      },
      // result code of the web view screen
      23
    )
  }

  override fun onRecycle() {
    super.onRecycle()
    // Clearing the finisher keeps later page callbacks from finishing a recycled screen.
    mFinisher = null
  }
}
