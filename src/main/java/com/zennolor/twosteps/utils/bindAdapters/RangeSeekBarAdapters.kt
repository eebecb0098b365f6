/*
 * Binding adapters that map layout attributes one-to-one onto RangeSeekBar setters: current
 * minimum and maximum, bounds, bound titles and a minimal range. Each adapter calls a single
 * setter with no checks of its own, so any ordering or validation between the values is left to
 * RangeSeekBar. Int values are passed to a RangeSeekBar typed on Number.
 */
package com.zennolor.twosteps.utils.bindAdapters

import androidx.databinding.BindingAdapter
import com.zennolor.twosteps.utils.views.RangeSeekBar

@BindingAdapter("currentMinValue")
fun setRangeSeekBarCurrentMinimalValue(view: RangeSeekBar<Number>, value: Int) = view.setCurrentMinimalValue(value)

@BindingAdapter("currentMaxValue")
fun setRangeSeekBarCurrentMaximalValue(view: RangeSeekBar<Number>, value: Int) = view.setCurrentMaximalValue(value)

@BindingAdapter("maxValue")
fun setRangeSeekBarMaxValue(view: RangeSeekBar<Number>, value: Int) = view.setMaximalValue(value)

@BindingAdapter("minValue")
fun setRangeSeekBarMinValue(view: RangeSeekBar<Number>, value: Int) = view.setMinimalValue(value)

@BindingAdapter("maxValueTitle")
fun setRangeSeekBarMaxValueTitle(view: RangeSeekBar<Number>, value: String) = view.setMaximalValueTitle(value)

@BindingAdapter("minValueTitle")
fun setRangeSeekBarMinValueTitle(view: RangeSeekBar<Number>, value: String) = view.setMinimalValueTitle(value)

/**
 * Data binding chooses adapters by attribute, so sharing a function name with the max-title
 * adapter is an ordinary overload by parameter type.
 */
@BindingAdapter("range")
fun setRangeSeekBarMaxValueTitle(view: RangeSeekBar<Number>, value: Int) = view.setMinimalRange(value)
