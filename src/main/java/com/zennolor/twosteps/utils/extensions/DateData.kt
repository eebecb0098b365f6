/*
 * Holds time-unit constants, shared date formatters and two mutable reference points, today's
 * local midnight and the start of the current year, which updateToday refreshes. Each formatter
 * takes the locale from getCurrentLocale once, when the object is first initialized, and keeps
 * that locale for its lifetime.
 */
package com.zennolor.twosteps.utils.extensions

import java.text.SimpleDateFormat
import java.util.Calendar

internal object DateData {

    const val DAY_IN_SECONDS: Long = 60 * 60 * 24
    /**
     * 1000 * 60 * 60 * 24 is computed in Int as 86,400,000, below Int.MAX_VALUE, and is then
     * widened to Long.
     */
    const val DAY_IN_MILLISECONDS: Long = 1000 * 60 * 60 * 24

    const val HOUR_IN_SECONDS: Long = 60 * 60
    const val HOUR_IN_MILLISECONDS: Long = 1000 * 60 * 60

    const val MINUTE_IN_SECONDS: Long = 60
    const val MINUTE_IN_MILLISECONDS: Long = 1000 * 60

    val mDateFormatDayYear = SimpleDateFormat("d MMMM yyyy", getCurrentLocale())
    val mDateFormatDay = SimpleDateFormat("d MMMM", getCurrentLocale())
    val mDateFormatDayOfWeek = SimpleDateFormat("EEEE", getCurrentLocale())
    val mDateFormatHours = SimpleDateFormat("HH:mm", getCurrentLocale())
    val mDateFormatHMS = SimpleDateFormat("HH:mm:ss", getCurrentLocale())
    val mDateFormatLocalBirthday = SimpleDateFormat("dd.MM.yyyy", getCurrentLocale())
    val mDateFormatServerBirthday = SimpleDateFormat("yyyy-MM-dd", getCurrentLocale())
    /**
     * Non-breaking spaces keep the time and date together on one line when the text wraps.
     */
    val mDateFormatBan = SimpleDateFormat("HH:mm\u00A0dd\u00A0MMMM\u00A0yyyy", getCurrentLocale())

    var midnight: Long = 0
    var current_year: Long = 0

    /**
     * Sets both values from the current day; getRelativeCreatedDate calls it before each format,
     * so they follow the day change.
     */
    fun updateToday() {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR, 0)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        midnight = calendar.timeInMillis

        // This runs after the time fields are zeroed, so it gives midnight on January 1 of the
        // current year.
        calendar.set(Calendar.DAY_OF_YEAR, 1)
        current_year = calendar.timeInMillis
    }
}
