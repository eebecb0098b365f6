/*
 * Gives a numeric row its lower and upper bounds and says whether an empty value is allowed.
 */
package com.zennolor.twosteps.ui.profile.data

interface ValueLimitInterface {
    fun getMinValue(): Int
    fun getMaxValue(): Int
    fun isEmptyValueAvailable(): Boolean
}
