/*
 * Puts an icon in front of a Button's text using an ImageSpan. Both adapters insert the
 * two-character placeholder "i " and put the span over its first character only, from 0 to 1. The
 * icon is drawn in place of the "i", and the space keeps it apart from the text.
 */
package com.zennolor.twosteps.utils.bindAdapters

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.Button
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter

/**
 * Sizes the icon as a square with sides of the button's line height. Uses the current text when
 * text is null. If the drawable cannot be loaded, the button's text is not touched at all.
 */
@BindingAdapter("text", "image", requireAll = false)
fun setTextWithImage(view: Button, text: String? = null, image: Int) {
    val coloredText = SpannableStringBuilder(text ?: view.text)
    val icon = AppCompatResources.getDrawable(view.context, image)
    icon?.let {
        it.setBounds(0, 0, view.lineHeight, view.lineHeight)
        val imageSpan = ImageSpan(icon, ImageSpan.ALIGN_BOTTOM)
        coloredText.insert(0, "i ")
        coloredText.setSpan(imageSpan, 0, "i ".length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = coloredText
    }
}

/**
 * Any missing width or height falls back to the drawable's intrinsic size. For example, iconWidth
 * 24 with no height gives a 24 by intrinsic-height box. The text is reassigned even when no icon
 * loads, and then its content is unchanged.
 */
@Suppress("CascadeIf")
@BindingAdapter(
    "proportionalImage", "iconWidth", "iconHeight", "verticalAlignment", requireAll = false
)
fun setProportionalImageToStartOfText(
    view: Button,
    image: Int,
    iconWidth: Int? = null, // in pixel
    iconHeight: Int? = null, // in pixel
    verticalAlignment: Int = ImageSpan.ALIGN_BASELINE
) {
    val coloredText = SpannableStringBuilder(view.text)
    val icon = AppCompatResources.getDrawable(view.context, image)
    icon?.let {
        it.setBounds(0, 0, iconWidth ?: it.intrinsicWidth, iconHeight ?: it.intrinsicHeight)
        val imageSpan = ImageSpan(icon, verticalAlignment)
        coloredText.insert(0, "i ")
        coloredText.setSpan(imageSpan, 0, "i ".length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    view.text = coloredText
}
