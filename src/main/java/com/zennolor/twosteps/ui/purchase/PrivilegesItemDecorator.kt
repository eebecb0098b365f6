/*
 * Styles a RecyclerView as grouped cards after its children are drawn. Each attached child gets a
 * rounded outline clip chosen from its neighbours' view types, and, when the gap rule allows, a
 * divider line along its bottom edge. Neighbours are found by adapter position among the attached
 * view holders, and a missing one counts as UNDEFINE_VIEW_HOLDER, so the end of the list or of the
 * laid-out area acts like a change of view type. One Paint is shared by all children.
 */
package com.zennolor.twosteps.ui.purchase

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.view.ViewOutlineProvider
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.zennolor.twosteps.R
import com.zennolor.twosteps.utils.extensions.getColor
import com.zennolor.twosteps.utils.extensions.getDimen

class PrivilegesItemDecorator(
    private val cornerRadius: Float = getDimen(R.dimen.privileges_list_corner_radius),
    private val roundPolitic: RoundPolitic = Group(),
    private val gap: Gap = Gap(
        getColor(R.color.helper),
        getDimen(R.dimen.privileges_list_divider_height).toInt(),
        getDimen(R.dimen.privileges_list_text_margin_start).toInt(),
        rule = 1
    )
) : RecyclerView.ItemDecoration() {

    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Keeps the paint's starting alpha so each child's value is scaled from it, not from the value
     * the previous child left behind.
     */
    private val alpha = dividerPaint.alpha

    init {
        dividerPaint.color = gap.color
        dividerPaint.strokeWidth = gap.height.toFloat()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // Runs on every frame, so both the outline mode and the divider follow the current
        // neighbours, for example after items move.
        parent.children.forEachIndexed { index, view ->
            drawUnderlay(c, parent, state, view)
            drawDivider(c, parent, state, view, index)
        }
    }

    private fun drawDivider(c: Canvas, parent: RecyclerView, state: RecyclerView.State, child: View, index: Int) {
        val currentViewHolder = parent.getChildViewHolder(child)
        val nextAdapterPosition = currentViewHolder.adapterPosition + 1
        // Null when the next position has no attached holder, for example past the end or just off
        // screen.
        val nextChildViewHolder = parent.findViewHolderForAdapterPosition(nextAdapterPosition)
        val left = parent.paddingLeft + gap.paddingStart
        // Adding translationY keeps the divider on the child's bottom edge while the child is
        // animated.
        val top = child.bottom + child.translationY
        val right = parent.width - parent.paddingRight - gap.paddingEnd
        // Example: child alpha 0.5 with a starting alpha of 255 gives 127, so a fading item fades
        // its divider too.
        dividerPaint.alpha = (child.alpha * alpha).toInt()

        // True only when the next item is attached and has the same view type; a missing next item
        // compares as UNDEFINE_VIEW_HOLDER.
        val isNeighboursOneViewType = currentViewHolder.itemViewType == (nextChildViewHolder?.itemViewType ?: UNDEFINE_VIEW_HOLDER)
        val middleRule = Rules.checkMiddleRule(gap.rule) && isNeighboursOneViewType
        val endRule = Rules.checkEndRule(gap.rule) && !isNeighboursOneViewType
        // A line is drawn inside a run of one view type when Rules allow middle dividers, or after
        // the last item of a run when they allow end dividers; both branches draw the same line.
        when {
            middleRule -> {
                c.drawLine(left.toFloat(), top, right.toFloat(), top, dividerPaint)
            }
            endRule -> {
                c.drawLine(left.toFloat(), top, right.toFloat(), top, dividerPaint)
            }
        }
    }

    private fun drawUnderlay(c: Canvas, parent: RecyclerView, recyclerViewState: RecyclerView.State, child: View) {
        val currentChildViewHolder = parent.getChildViewHolder(child)
        val nextChildViewHolder = parent.findViewHolderForAdapterPosition(currentChildViewHolder.adapterPosition + 1)
        val previousChildViewHolder = parent.findViewHolderForAdapterPosition(currentChildViewHolder.adapterPosition - 1)

        // A zero radius skips outline handling entirely, so no clipping is added or updated.
        if (cornerRadius != 0f) {
            val roundMode = getRoundMode(previousChildViewHolder, currentChildViewHolder, nextChildViewHolder)
            // Recycled views that already have the provider only switch mode; invalidateOutline
            // makes the outline rebuild with the new mode.
            if (child.outlineProvider is RoundOutlineProvider) {
                (child.outlineProvider as RoundOutlineProvider).roundMode = roundMode
                child.invalidateOutline()
            } else {
                // On the first pass the view gets the provider, and clipToOutline makes the
                // rounded shape clip its content.
                child.outlineProvider = RoundOutlineProvider(cornerRadius, roundMode)
                child.clipToOutline = true
            }
        }
    }

    private fun getRoundMode(
        previousChildViewHolder: RecyclerView.ViewHolder?,
        currentViewHolder: RecyclerView.ViewHolder?,
        nextChildViewHolder: RecyclerView.ViewHolder?
    ): RoundMode {
        val previousViewType = previousChildViewHolder?.itemViewType ?: UNDEFINE_VIEW_HOLDER
        val currentViewType = currentViewHolder?.itemViewType ?: UNDEFINE_VIEW_HOLDER
        val nextViewType = nextChildViewHolder?.itemViewType ?: UNDEFINE_VIEW_HOLDER

        // Every ignores neighbours and returns its fixed mode.
        return if(roundPolitic is Every) {
            roundPolitic.roundMode
        }
        else {
            when {
                // Example with types A, A, B: the first A has an undefined previous type and an A
                // next, so TOP; the second A has A before and B after, so BOTTOM; B with A before
                // and nothing after gets ALL.
                previousViewType != currentViewType && currentViewType != nextViewType -> RoundMode.ALL
                previousViewType != currentViewType && currentViewType == nextViewType -> RoundMode.TOP
                previousViewType == currentViewType && currentViewType != nextViewType -> RoundMode.BOTTOM
                else -> RoundMode.NONE
            }
        }
    }
}

const val UNDEFINE_VIEW_HOLDER = -1
