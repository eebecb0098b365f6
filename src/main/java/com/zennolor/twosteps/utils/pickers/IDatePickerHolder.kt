/*
 * Holder callbacks to set a picker date given in milliseconds and to close the picker.
 */
package com.zennolor.twosteps.utils.pickers

interface IDatePickerHolder {
    fun setDate(dateInMillis: Long)
    fun closePicker()
}
