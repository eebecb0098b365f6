/*
 * The selected adapter checks the button whose id is bound, and an id of -1 clears the selection.
 * The listener adapter sets the listener directly, which replaces any earlier one.
 */
package com.zennolor.twosteps.utils.bindAdapters

import android.widget.RadioGroup
import androidx.databinding.BindingAdapter

@BindingAdapter("selected")
fun setSelected(view: RadioGroup, selected: Int) = view.check(selected)

@BindingAdapter("onCheckedChangeListener")
fun setOnCheckedChangeListener(view: RadioGroup, listener: RadioGroup.OnCheckedChangeListener) = view.setOnCheckedChangeListener(listener)
