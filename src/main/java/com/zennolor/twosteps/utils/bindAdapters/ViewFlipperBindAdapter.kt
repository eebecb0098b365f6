/*
 * Binds the showChild attribute so a layout chooses which ViewFlipper child shows by index.
 */
package com.zennolor.twosteps.utils.bindAdapters

import android.widget.ViewFlipper
import androidx.databinding.BindingAdapter

@BindingAdapter("showChild")
fun showChild(flipper: ViewFlipper, childPosition: Int) {
    flipper.displayedChild = childPosition
}
