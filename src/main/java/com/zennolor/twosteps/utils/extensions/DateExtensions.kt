/*
 * Formats and compares timestamps for display: most helpers take epoch milliseconds, while
 * formatForBan takes seconds. The relative-date helpers read the shared DateData formatters and
 * boundaries, and getRelativeCreatedDate refreshes those boundaries before using them. The y/m/d
 * helpers build and read calendars with the zero-based Calendar.MONTH, so a DateTriple can go back
 * into getDateInMilliseconds unchanged. The @JvmName wrappers expose the extensions to Java under
 * names of their own.
 */
package com.zennolor.twosteps.utils.extensions

import android.text.format.DateUtils

import com.zennolor.twosteps.R

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

/**
 * The receiver is multiplied by 1000, so a value of 90 formats the instant 90000 ms after the
 * epoch.
 */
fun Long.formatForBan() : String = DateData.mDateFormatBan.format(this * 1_000L)

fun Long.getRelativeCreatedDate(withTime: Boolean = true): String {
    // This runs first so that midnight and current_year match the current day before the
    // comparisons below.
    DateData.updateToday()
    // The checks run from newest to oldest, and the first boundary the timestamp reaches wins;
    // anything older than five days before midnight but not before current_year gets day and month
    // only.
    if (this >= DateData.midnight) {
        return if (withTime) DateData.mDateFormatHours.format(this) else R.string.time_today.getString()
    } else if (this >= DateData.midnight - 24 * 60 * 60 * 1000) {
        return R.string.time_yesterday.getString()
    } else if (this >= DateData.midnight - 5 * 24 * 60 * 60 * 1000) {
        return DateData.mDateFormatDayOfWeek.format(this)
    } else if (this >= DateData.current_year) {
        return DateData.mDateFormatDay.format(this)
    } else {
        return DateData.mDateFormatDayYear.format(this)
    }
}

fun Int.secondToString(): String {
    // The calendar starts at today's midnight (its milliseconds are not cleared) and the seconds
    // are added to it, so 3725 becomes 01:02:05 on the clock.
    val calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        add(Calendar.SECOND, this@secondToString)
    }
    return DateData.mDateFormatHMS.format(calendar.timeInMillis)
}

fun Long.isDayBeforeToday(): Boolean {
    val calendarTime = Calendar.getInstance().apply {
        timeInMillis = this@isDayBeforeToday
    }
    val currentTime = Calendar.getInstance()
    // Any timestamp in a different year yields true; within the same year, only the day-of-year
    // numbers are compared.
    return if (calendarTime[Calendar.YEAR] == currentTime[Calendar.YEAR]) {
        calendarTime[Calendar.DAY_OF_YEAR] < currentTime[Calendar.DAY_OF_YEAR]
    } else {
        true
    }
}

fun Long.isFewHoursBeforeNow(hours: Int): Boolean {
    val actualTime = Calendar.getInstance()
    // With hours = 3 at 15:00, the cutoff is 12:00, and only times strictly earlier than that
    // return true.
    actualTime.add(Calendar.HOUR, -hours)
    return this < actualTime.timeInMillis
}

fun Long.getDateStringFromTimestamp(format: SimpleDateFormat = DateData.mDateFormatLocalBirthday): String {
    // 0 stands for "no date" and maps to an empty string, which mirrors the 0L that
    // getTimestampFromString returns when parsing fails.
    return if (this == 0L)
        ""
    else
        format.format(Date(this) )
}

fun Long.getServerDateStringFromTimestamp(): String {
    return if (this == 0L)
        ""
    else
        DateData.mDateFormatServerBirthday.format(Date(this) )
}

fun String.getTimestampFromString(format: SimpleDateFormat = DateData.mDateFormatLocalBirthday): Long {
    try {
        val itemDate = format.parse(this) as Date
        return itemDate.time
    } catch (e: ParseException) {
        println("Exception :$e")
    }
    return 0L
}



fun Long.getCalendarFromTimestamp(): Calendar{
    val date = Calendar.getInstance()
    date.setTimeInMillis(this)
    return date
}

fun Calendar.getDateTripleFromCalendar() = DateTriple(year = this.get(Calendar.YEAR), month = this.get(Calendar.MONTH), day = this.get(Calendar.DAY_OF_MONTH))


private fun getClearedCalendar(year: Int, month: Int, day: Int): Calendar {
    // The time fields are left at midnight in the default zone, and the month is zero-based.
    return GregorianCalendar(year, month, day)
}

fun getDateInMilliseconds(year: Int, month: Int, day: Int): Long {
    return getClearedCalendar(year, month, day).timeInMillis
}

fun getCurrentDateTriple(): DateTriple {
    return Calendar.getInstance().getDateTripleFromCalendar()
}

/**
 * The JVM name keeps this getter from clashing with the getCurrentDateTriple() function above.
 */
val currentDateTriple: DateTriple @JvmName("currentDateTripleValue") get() = getCurrentDateTriple()

inline val Long.isMoreThenDay: Boolean
    get() = (this+ DateUtils.DAY_IN_MILLIS) < System.currentTimeMillis()

inline fun Int.minutesToMillis(): Long {
    return TimeUnit.MINUTES.toMillis(this.toLong() )
}

/**
 * A null timestamp gives a null calendar; the JVM names keep these wrappers apart from the
 * extensions that share their Kotlin names.
 */
@JvmName("getCalendarFromTimestampOf") fun getCalendarFromTimestamp(timestamp: Long?): Calendar? = timestamp?.getCalendarFromTimestamp()

@JvmName("getServerDateStringFromTimestampOf") fun getServerDateStringFromTimestamp(timestamp: Long): String = timestamp.getServerDateStringFromTimestamp()

@JvmName("getDateTripleFromCalendarOf") fun getDateTripleFromCalendar(calendar: Calendar): DateTriple = calendar.getDateTripleFromCalendar()
