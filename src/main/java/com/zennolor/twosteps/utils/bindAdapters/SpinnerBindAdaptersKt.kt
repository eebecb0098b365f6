/*
 * Binding adapters that pass an adapter, an item-selected listener and a selected position
 * straight to an AppCompatSpinner.
 */
@file:JvmName("SpinnerBindAdaptersKt")
package com.zennolor.twosteps.utils.bindAdapters

import android.widget.AdapterView
import android.widget.SpinnerAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.BindingAdapter

@BindingAdapter("adapter")
fun setAdapter(view: AppCompatSpinner, adapter: SpinnerAdapter) {
    view.adapter = adapter
}

@BindingAdapter("onItemSelectedListener")
fun setOnItemSelectedListener(
    view: AppCompatSpinner,
    listener: AdapterView.OnItemSelectedListener
) {
    // The spinner holds one listener, so this replaces any listener set before.
    view.onItemSelectedListener = listener
}

@BindingAdapter("select")
fun setSelection(view: AppCompatSpinner, position: Int) {
    view.setSelection(position)
}
