/*
 * Binding adapters for TextView text and typeface. The linking paths parse the string as HTML, let
 * Linkify mark every pattern that Linkify.ALL covers, and set LinkMovementMethod so that the links
 * respond to taps.
 */
@file:JvmName("TextViewBindAdaptersKt")
package com.zennolor.twosteps.utils.bindAdapters

import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.zennolor.twosteps.utils.extensions.parseHtmlText

@BindingAdapter("autoLinkText")
fun setAutoLinkText(textView: TextView, text: String?) {
    // A null text leaves the view's previous text as it was.
    text?.let {
        textView.text = parseHtmlText(it)
        Linkify.addLinks(textView, Linkify.ALL)
        textView.movementMethod = LinkMovementMethod.getInstance();
        textView.setLinksClickable(true);
    }
}

@BindingAdapter("customFont")
fun setCustomFont(view: TextView, typeFace: Typeface) {
    view.typeface = typeFace
}

@BindingAdapter("autoLinkTextOrSimple")
fun setAutoLinkTextOrSimple(textView: TextView, textSettings: AutoLinkTextSettings): Unit? {
    // A null text leaves the view untouched and returns null. The non-linkable path sets the raw
    // string without HTML parsing.
    return textSettings.text?.let {
        if (textSettings.linkable) {
            textView.text = parseHtmlText(it)
            Linkify.addLinks(textView, Linkify.ALL)
            textView.movementMethod = LinkMovementMethod.getInstance();
            textView.setLinksClickable(true);
        } else {
            textView.text = it
        }
    }
}
