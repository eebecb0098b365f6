/*
 * Lets a layout bind an ArrayAdapter of strings to an AutoCompleteTextView through the adapter
 * attribute.
 */
package com.zennolor.twosteps.utils.bindAdapters

import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.databinding.BindingAdapter

@BindingAdapter("adapter")
fun setAdapter(view: AutoCompleteTextView, adapter: ArrayAdapter<String>) {
    view.setAdapter(adapter)
}
