/*
 * Maps integer font-style codes to typefaces held by a lazily built TypeFactory. It is a
 * long-lived instance whose onStart hook does nothing, so fonts are touched only when getTypeFace
 * is called.
 */
package com.zennolor.twosteps.config

import android.content.Context
import android.graphics.Typeface

import com.zennolor.twosteps.utils.views.customText.TypeFactory

class FontManager(private val mContext: Context) : ILongLifeInstance {
    /**
     * The factory is created on the first getTypeFace call, so constructing a FontManager does no
     * font work.
     */
    private val mFontFactory: TypeFactory by lazy { TypeFactory(mContext) }

    fun getTypeFace(type: Int): Typeface? {
        // Example: type 5 returns manropeMedium. Any code without its own branch, including
        // MANROPE_REGULAR (6), 0 or 99, falls through to manropeRegular below.
        if (type == Constants.MANROPE_BOLD) return mFontFactory.manropeBold else if (type == Constants.MANROPE_EXTRA_BOLD) return mFontFactory.manropeExtraBold else if (type == Constants.MANROPE_EXTRA_LIGHT) return mFontFactory.manropeExtraLight else if (type == Constants.MANROPE_LIGHT) return mFontFactory.manropeLight else if (type == Constants.MANROPE_MEDIUM) return mFontFactory.manropeMedium else if (type == Constants.MANROPE_SEMI_BOLD) return mFontFactory.manropeSemiBold
        return mFontFactory.manropeRegular
    }

    override fun onStart() {}

    interface Constants {
        companion object {
            val MANROPE_BOLD = 1
            val MANROPE_EXTRA_BOLD = 2
            val MANROPE_EXTRA_LIGHT = 3
            val MANROPE_LIGHT = 4
            val MANROPE_MEDIUM = 5
            val MANROPE_REGULAR = 6
            val MANROPE_SEMI_BOLD = 7
        }
    }
}
