/*
 * Holds a date as year, zero-based month and day of month.
 */
package com.zennolor.twosteps.utils.extensions

data class DateTriple(val year: Int, val month: Int, val day: Int)
