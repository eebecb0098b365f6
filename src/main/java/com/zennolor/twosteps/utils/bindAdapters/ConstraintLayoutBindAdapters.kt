/*
 * Animates a ConstraintLayout to the constraints defined in another layout resource whenever the
 * bound layout id is set.
 */
package com.zennolor.twosteps.utils.bindAdapters

import android.view.animation.LinearInterpolator
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.BindingAdapter
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager

@BindingAdapter("transitionLayout")
fun setTransitionLayout(layout: ConstraintLayout, @LayoutRes layoutId: Int) {
    // An id of -1 means there is no target, so the current constraints stay as they are.
    if (layoutId == -1) {
        return
    }

    val set = ConstraintSet()
    set.load(layout.context, layoutId)
    val transition = ChangeBounds()
    transition.interpolator = LinearInterpolator()
    // This must run before applyTo, so that the constraint change is captured and animated as a
    // linear ChangeBounds transition.
    TransitionManager.beginDelayedTransition(layout, transition)
    set.applyTo(layout)
}
