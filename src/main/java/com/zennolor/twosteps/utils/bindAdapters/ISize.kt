/*
 * Single-method callback interface that hands an android.util.Size to whatever implements it.
 */
package com.zennolor.twosteps.utils.bindAdapters

import android.util.Size

interface ISize {
    fun size(size: Size)
}
