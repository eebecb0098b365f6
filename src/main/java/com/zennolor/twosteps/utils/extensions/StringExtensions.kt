package com.zennolor.twosteps.utils.extensions

import android.graphics.Color
import android.text.Layout
import android.text.SpannableString
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Size
import com.zennolor.twosteps.App
import com.zennolor.twosteps.config.FontManager
import com.zennolor.twosteps.utils.spannable.ISpannable
import com.zennolor.twosteps.utils.spannable.UnderlineSpannable

fun String.underline() = getSpan(UnderlineSpannable())

fun Int.underline() = this.getString().underline()

fun SpannableValue.getSpan() = arrayListOf(this).getSpan()

fun String.getSpan(
    settings: ISpannable
) = SpannableValue(
    value = this,
    settings = settings
).getSpan()

fun Int.getSpan(
    settings: ISpannable
) = this.getString().getSpan(settings)

/**
 * Method for converting a list of [SpannableValue] to SpannableString.
 *
 * @param divider divider between two or more [SpannableValue]
 *
 * @throws IndexOutOfBoundsException if any of [SpannableValue.settings] has invalid indices.
 *
 */
fun ArrayList<SpannableValue>.getSpan(divider: String = ""): SpannableString {
    val values = map { it.value }
    val spannable = SpannableString(values.joinToString(divider))
    // Example: values "ab" and "cde" with divider "--" join to "ab--cde". The second value starts
    // at 2 + 2 = 4 and ends at 7.
    forEachIndexed { index, spannableValue ->
        /**
         * If you need to split a string in parts with some parameters and join it back to string, you should
         * handle divider length. If not, indices in original substring will be shifted for next sub-string.
         */
        val start = values.subList(0, index).joinToString(divider).length +
                (divider.length.takeIf { index > 0 } ?: 0)
        val end = start + spannableValue.value.length
        /**
         * Applying all settings for current substring indices.
         */
        spannableValue.settings.forEach { it.setSpan(spannable, start, end) }
    }
    return spannable
}

/**
 *  Method to get needed lines count from string for particular dimensions and text size.
 *
 *  @param size [Size] of box, only its width is used.
 */
fun CharSequence.getLinesCount(
    size: Size,
    textSize: Float,
    style: Int = FontManager.Constants.MANROPE_REGULAR
): Int =
    StaticLayout(
        this,
        TextPaint().apply {
            // Color does not affect measuring. Width, size and the typeface chosen by style decide
            // how the text wraps.
            isAntiAlias = true
            this.textSize = textSize
            color = Color.BLACK
            typeface = App.appComponent.lifelongInstance().fontManager.getTypeFace(style)
        },
        size.width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false
    ).lineCount

/**
 * Start and end positions of every match of [word] in the string.
 */
fun String.matchPositions(word: String): ArrayList<Pair<Int, Int>> {
    val positions = ArrayList<Pair<Int, Int>>()
    // An empty receiver or an empty word gives an empty list. An empty word would otherwise match
    // at every index.
    if (isNotEmpty() && word.isNotEmpty()) {
        var index = -1
        while (true) {
            index = indexOf(word, index)
            if (index == -1) {
                return positions
            }
            positions.add(Pair(index, index + word.length))
            // The next search starts one character after the last match start. "aaa" with "aa"
            // gives (0, 2) and (1, 3).
            index++
        }
    }
    return positions
}

/**
 * Only a lowercase first character is title-cased, using the current locale. An empty string is
 * returned as is.
 */
fun String.capitalize() = if (length > 0) {
    buildString {
        val char = this@capitalize[0]
        val capitalize = char.titlecase(getCurrentLocale())
        append(if (char.isLowerCase()) capitalize else char.toString())
        append(this@capitalize.substring(startIndex = 1))
    }
} else {
    this
}
