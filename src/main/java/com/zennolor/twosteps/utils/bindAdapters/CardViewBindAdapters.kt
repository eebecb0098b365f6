/*
 * Gives a MaterialCardView a new corner shape built from per-corner sizes bound in the layout.
 */
package com.zennolor.twosteps.utils.bindAdapters

import androidx.databinding.BindingAdapter
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * Starts from a fresh default ShapeAppearanceModel, so each call replaces the card's whole shape.
 * Corners with no bound size keep the default model's corner. Every bound corner uses the same
 * cornerFamily, which is ROUNDED unless given. Example: binding only topLeftCornerSize = 16f gives
 * a rounded 16-pixel top-left corner, and the other three corners stay default.
 */
@BindingAdapter(
    "cornerFamilyType", "topLeftCornerSize", "topRightCornerSize",
    "bottomLeftCornerSize", "bottomRightCornerSize", requireAll = false
)
fun setCorners(
    view: MaterialCardView,
    cornerFamily: Int = CornerFamily.ROUNDED,
    topLeftCornerSize: Float? = null,
    topRightCornerSize: Float? = null,
    bottomLeftCornerSize: Float? = null,
    bottomRightCornerSize: Float? = null
) {
    val mBuilderModel = ShapeAppearanceModel().toBuilder()
    topLeftCornerSize?.let { size -> mBuilderModel.setTopLeftCorner(cornerFamily, size) }
    topRightCornerSize?.let { size -> mBuilderModel.setTopRightCorner(cornerFamily, size) }
    bottomLeftCornerSize?.let { size -> mBuilderModel.setBottomLeftCorner(cornerFamily, size) }
    bottomRightCornerSize?.let { size -> mBuilderModel.setBottomRightCorner(cornerFamily, size) }
    view.shapeAppearanceModel = mBuilderModel.build()
}
