/*
 * Binds an integer input type from the dialogType attribute straight onto an EditText.
 */
package com.zennolor.twosteps.utils.bindAdapters

import android.widget.EditText
import androidx.databinding.BindingAdapter

@BindingAdapter("dialogType")
fun setInputType(view: EditText, inputType: Int) {
    view.inputType = inputType
}
