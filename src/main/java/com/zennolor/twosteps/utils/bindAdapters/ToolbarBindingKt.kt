/*
 * Binding adapter that sends clicks on a Toolbar's navigation button to the bound listener.
 */
@file:JvmName("ToolbarBindingKt")
package com.zennolor.twosteps.utils.bindAdapters

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter

@BindingAdapter("onUpClick")
fun setUpButtonClickListener(view: Toolbar, onClick: View.OnClickListener) {
    view.setNavigationOnClickListener(onClick)
}
