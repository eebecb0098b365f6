/*
 * Binding adapters that pass layout attributes to a WebView: one loads a URL, and each of the
 * others writes a single flag on the view's WebSettings, covering zoom, viewport handling and
 * JavaScript.
 */
package com.zennolor.twosteps.utils.bindAdapters

import android.webkit.WebView
import androidx.databinding.BindingAdapter

@BindingAdapter("loadUrl")
fun setPostUrl(view: WebView, url: String) {
    // Each new value of the bound url starts a fresh load of that address.
    view.loadUrl(url)
}

@BindingAdapter("setBuiltInZoomControls")
fun setBuiltInZoomControls(view: WebView, isEnabled: Boolean) {
    view.settings.builtInZoomControls = isEnabled
}

@BindingAdapter("setDisplayZoomControls")
fun setDisplayZoomControls(view: WebView, isEnabled: Boolean) {
    // This flag only matters when built-in zoom controls are on; it decides whether their
    // on-screen buttons are shown.
    view.settings.displayZoomControls = isEnabled
}

@BindingAdapter("setSupportZoom")
fun setSupportZoom(view: WebView, isEnabled: Boolean) {
    view.settings.setSupportZoom(isEnabled)
}

@BindingAdapter("setLoadWithOverviewMode")
fun setLoadWithOverviewMode(view: WebView, isEnabled: Boolean) {
    view.settings.loadWithOverviewMode = isEnabled
}

@BindingAdapter("setUseWideViewPort")
fun setUseWideViewPort(view: WebView, isEnabled: Boolean) {
    view.settings.useWideViewPort = isEnabled
}

@BindingAdapter("setJavaScriptEnabled")
fun setJavaScriptEnabled(view: WebView, isEnabled: Boolean) {
    view.settings.javaScriptEnabled = isEnabled
}
