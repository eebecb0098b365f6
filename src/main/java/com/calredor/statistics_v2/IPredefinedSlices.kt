/*
 * Reads, replaces or extends the slices that get merged into outgoing hits.
 */
package com.calredor.statistics_v2

import com.calredor.statistics_v2.data.Slices

interface IPredefinedSlices {
    fun getPredefinedSlices(): Slices
    fun setPredefinedSlices(slices: Slices)
    fun addPredefinedSlices(slices: Slices)
}
