/*
 * Builds a button label with an image span over the word "icon", then three spaces, then the text.
 */
package com.zennolor.twosteps.utils.extensions

import android.graphics.drawable.Drawable
import com.zennolor.twosteps.utils.spannable.ImageSpannable

fun generateButtonTextWithIcon(icon: Drawable?, text: String) =
    arrayListOf(
        SpannableValue("icon", ImageSpannable(icon, 0)),
        SpannableValue("$text")
    ).getSpan("   ")
