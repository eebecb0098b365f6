/*
 * Listener for page start, page finish and error events, fed by WebViewClient in this package.
 */
package com.zennolor.twosteps.ui.webView

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest

interface IWebViewClient {
    fun onPageStarted(url : String)
    fun onPageFinished(url : String)
    fun onReceivedError(request: WebResourceRequest?, error: WebResourceError?)
}
