/*
 * Paints dividers over a RecyclerView's visible children after they are drawn: one horizontal line
 * per qualifying child, spanning the parent's width between its side paddings, with the color and
 * stroke width read from resources on each pass.
 */
package com.zennolor.twosteps.ui.settings.notifications

import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.zennolor.twosteps.R

/**
 * Draws a divider under every switch of a section except the last item of mList.
 */
class NotificationsSettingsItemDecorator(private val mList: List<Any>) : RecyclerView.ItemDecoration() {

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        mPaint.color = ContextCompat.getColor(parent.context, R.color.helper)
        mPaint.strokeWidth = parent.resources.getDimension(R.dimen.privileges_list_divider_height)
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        parent.children.forEach { child ->
            val position = parent.getChildAdapterPosition(child)
            // A child with no adapter position, such as one being removed, gets no line; with 4
            // items, positions 0 to 2 get one and position 3 does not.
            if (position != RecyclerView.NO_POSITION && position < mList.size - 1) {
                // Adding translationY keeps the line with a child that is moving during an
                // animation.
                val y = child.bottom + child.translationY
                c.drawLine(left, y, right, y, mPaint)
            }
        }
    }
}
