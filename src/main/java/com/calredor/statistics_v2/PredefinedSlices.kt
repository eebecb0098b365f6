/*
 * Keeps one mutable Slices set that callers can merge into, replace outright, or read back as the
 * same live instance.
 */
package com.calredor.statistics_v2

import com.calredor.statistics_v2.data.Slices

class PredefinedSlices : IPredefinedSlices {
    private var mSlices = Slices()

    override fun addPredefinedSlices(slices: Slices) {
        mSlices.putAll(slices)
    }

    override fun setPredefinedSlices(slices: Slices) {
        this.mSlices = slices
    }

    override fun getPredefinedSlices() = mSlices
}
