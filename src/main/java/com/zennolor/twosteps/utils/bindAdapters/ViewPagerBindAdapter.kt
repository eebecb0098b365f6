/*
 * Binding adapters that set a ViewPager's page and add or remove a page change listener from
 * layout attributes.
 */
package com.zennolor.twosteps.utils.bindAdapters

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager

@BindingAdapter("currentItem", "isSmooth")
fun setCurrentItem(view: ViewPager, pos: Int, isSmooth: Boolean = false) {
    view.setCurrentItem(pos, isSmooth)
}

@BindingAdapter(value = ["addOnPageChangeListener", "isNeedAdd"], requireAll = false)
fun addOnPageChangeListener(
    view: ViewPager,
    listener: ViewPager.OnPageChangeListener,
    isNeedAdd: Boolean? = true
) {
    // With requireAll false, a missing isNeedAdd arrives as null; null and true both add, and only
    // an explicit false removes the listener.
    if (isNeedAdd != false) {
        view.addOnPageChangeListener(listener)
    } else {
        view.removeOnPageChangeListener(listener)
    }
}
