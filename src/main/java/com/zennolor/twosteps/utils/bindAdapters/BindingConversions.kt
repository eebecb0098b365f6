/*
 * Data binding turns a bound Boolean into View.VISIBLE when true and View.GONE otherwise.
 */
package com.zennolor.twosteps.utils.bindAdapters

import android.view.View
import androidx.databinding.BindingConversion

@BindingConversion
fun visibility(visible: Boolean) = if (visible) View.VISIBLE else View.GONE
