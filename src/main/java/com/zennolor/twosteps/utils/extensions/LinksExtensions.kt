/*
 * Picks photo links by size with fallbacks, supplies the API base link, and turns HTML strings
 * into spans carrying both anchor and auto-detected links.
 */
package com.zennolor.twosteps.utils.extensions

import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import android.text.util.Linkify
import com.zennolor.twosteps.api.responses.Links

/**
 * @return A link of the photo of required size
 */
fun Links?.getSpecialSize(size: PhotoSize): String =
    when (size) {
        PhotoSize.SIZE_960 -> this?.r640x960
        // An empty or null crop link falls back to the 640x960 link; if that is also missing, the
        // result is an empty string.
        PhotoSize.SIZE_192 ->
            this?.c192x192
                .takeUnless { it.isNullOrEmpty() }
                ?: this?.r640x960
        PhotoSize.SIZE_128 ->
            this?.c128x128
                .takeUnless { it.isNullOrEmpty() }
                ?: this?.r640x960
    }.takeUnless { it.isNullOrEmpty() } ?: ""

/**
 * The fixed default applies only when httpsLink is null; an empty string is kept.
 */
fun ApiLinks.getHttpsLink() = httpsLink ?: "https://api.service.example/atiko/"

fun getHttpsLink() = getApiLinks().getHttpsLink()

fun String.linkifyHtml(linkifyMask: Int): Spannable {
    val html = this.parseHtmlText()
    val urls = html.getSpans(0, html.length, URLSpan::class.java)
    val spannable = SpannableString(html)
    Linkify.addLinks(spannable, linkifyMask)
    // Linkify.addLinks clears existing URLSpans, so the HTML anchors are reattached afterwards at
    // their original ranges.
    urls.forEach {
        val end = html.getSpanEnd(it)
        spannable.setSpan(it,
                          html.getSpanStart(it),
                          end,
                          0)
    }
    return spannable
}

fun String.parseHtmlText(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)

@JvmName("parseHtmlTextOf") fun parseHtmlText(text: String): Spanned = text.parseHtmlText()
