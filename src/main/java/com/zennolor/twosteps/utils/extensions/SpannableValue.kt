/*
 * Pairs a piece of text with the spans set on its range when a list of values is joined into one
 * string.
 */
package com.zennolor.twosteps.utils.extensions

import com.zennolor.twosteps.utils.spannable.ISpannable

data class SpannableValue(
    val value: String,
    val settings: ArrayList<ISpannable> = ArrayList()
) {
    /**
     * Wraps a single span in a new list.
     */
    constructor(value: String, settings: ISpannable) : this(value, arrayListOf(settings))

    constructor(value: String) : this(value, ArrayList<ISpannable>())
}
