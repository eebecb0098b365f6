/*
 * Binding adapters that set up a BlurView from layout attributes: outline provider and clipping,
 * blur radius, on/off state, auto-update, and which root view it blurs with which algorithm. Each
 * adapter hands its one value straight to the matching BlurView setter.
 */
package com.zennolor.twosteps.utils.bindAdapters

import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.databinding.BindingAdapter
import eightbitlab.com.blurview.BlurAlgorithm
import eightbitlab.com.blurview.BlurView

@BindingAdapter("outlineProvider")
fun setOutlineProvider(view: BlurView, provider: ViewOutlineProvider) {
    view.outlineProvider = provider
}

@BindingAdapter("clipToOutline")
fun setClipToOutline(view: BlurView, value: Boolean) = run { view.clipToOutline = value }

@BindingAdapter("blurRadius")
fun setBlurRadius(view: BlurView, blurRadius: Float) {
    view.setBlurRadius(blurRadius)
}

/**
 * Both blurId and blurAlgorithm must be bound. The id is looked up under the view's root view. If
 * nothing matches, or the match is not a ViewGroup, setupWith is never called and the BlurView is
 * left without a blur source.
 */
@BindingAdapter("blurId", "blurAlgorithm", requireAll = true)
fun setupWith(view: BlurView, root: Int, blurAlgorithm: BlurAlgorithm) {
    val decorView = view.rootView.findViewById<View>(root) as? ViewGroup?
    decorView?.let { view.setupWith(it, blurAlgorithm) }
}

@BindingAdapter("blurEnabled")
fun setBlurRadius(view: BlurView, isEnabled: Boolean) {
    view.setBlurEnabled(isEnabled)
}


@BindingAdapter("blurAutoUpdate")
fun setBlurAutoUpdate(view: BlurView, isEnabled: Boolean) {
    view.setBlurAutoUpdate(isEnabled)
}
