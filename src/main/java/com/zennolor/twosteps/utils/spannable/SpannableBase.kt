/*
 * Stores the Spanned flag once so that subclasses only implement `setSpan`.
 */
package com.zennolor.twosteps.utils.spannable

abstract class SpannableBase(private val mFlag: Int) : ISpannable {
    
    override val flag: Int
        get() = mFlag
}
