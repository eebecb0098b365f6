/*
 * Parcelable launch settings for the web view screen: the start URL, an extra echoed back in
 * results, and regexes whose match ends the screen.
 */
package com.zennolor.twosteps.ui.webView

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import kotlin.text.Regex

@Parcelize
data class WebViewStartSettings(
  val url: String,
  val extra: Parcelable? = null,
  val successUrlPattern: Regex? = null,
  val failUrlPattern: Regex? = null,
  val title: String? = null
): Parcelable {}
