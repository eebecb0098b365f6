/*
 * Logs WebView loading events and passes page start, page finish and resource errors to an
 * optional IWebViewClient listener. Every callback first runs the platform default handling. HTTP,
 * SSL and deprecated-form errors are only logged.
 */
package com.zennolor.twosteps.ui.webView

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.zennolor.twosteps.utils.debug.Logger

class WebViewClient(private val mCallback: IWebViewClient?) : android.webkit.WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        Logger.error("CustomWebViewClient:: onPageStarted url=$url")
        super.onPageStarted(view, url, favicon)
        // Events with a null URL are not forwarded.
        url?.let {
            mCallback?.onPageStarted(it)
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        Logger.error("CustomWebViewClient:: onReceivedError error=${error?.description}")
        super.onReceivedError(view, request, error)
        // Forwarded even when request or error is null, so listeners must accept nulls.
        mCallback?.onReceivedError(request, error)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        Logger.error("CustomWebViewClient:: onPageFinished url=$url")
        super.onPageFinished(view, url)
        url?.let {
            mCallback?.onPageFinished(it)
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        Logger.error("CustomWebViewClient:: onReceivedHttpError errorResponse=${errorResponse?.reasonPhrase}")
        // Logged only; the listener never hears of HTTP error responses.
        super.onReceivedHttpError(view, request, errorResponse)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        Logger.error("CustomWebViewClient:: onReceivedSslError error=${error?.toString()}")
        // The default handling cancels the load, so pages with certificate errors do not open.
        super.onReceivedSslError(view, handler, error)
    }

    /**
     * Deprecated form of the error callback; it logs the code and is not forwarded.
     */
    @Suppress("DEPRECATION")
    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        Logger.error("CustomWebViewClient:: onReceivedError error=$errorCode")
        super.onReceivedError(view, errorCode, description, failingUrl)
    }
}
