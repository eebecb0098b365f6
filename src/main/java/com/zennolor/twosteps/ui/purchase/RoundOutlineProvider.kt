package com.zennolor.twosteps.ui.purchase

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Rounds the corners named by roundMode. A side that is not rounded is drawn past the view's
 * edge, so only the rounded corners show inside the clip.
 */
class RoundOutlineProvider(
    private val cornerRadius: Float,
    var roundMode: RoundMode
) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        val radius = cornerRadius.toInt()
        val top = if (roundMode == RoundMode.BOTTOM || roundMode == RoundMode.NONE) -radius else 0
        val bottom = if (roundMode == RoundMode.TOP || roundMode == RoundMode.NONE) view.height + radius else view.height
        outline.setRoundRect(0, top, view.width, bottom, cornerRadius)
    }
}
