package com.zennolor.twosteps.utils.views.customText

import android.content.Context
import android.util.AttributeSet
import androidx.emoji.widget.EmojiAppCompatTextView

/**
 * A text view in the app's font that shows emoji through EmojiCompat.
 */
class CustomEmojiTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : EmojiAppCompatTextView(context, attrs, defStyleAttr) {
    init {
        applyAppFont()
    }
}
