/*
 * Shared constants: two brace-delimited price tokens and four period codes, from DAY=1 to YEAR=4.
 */
package com.calredor.topface.billing

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

object ProductConstants {
    const val PRICE = "{{price}}"
    const val PRICE_PER_ITEM = "{{price_per_item}}"

    @IntDef(DAY, WEEK, MONTH, YEAR)
    @Retention(AnnotationRetention.SOURCE)
    @Target(
        AnnotationTarget.TYPE,
        AnnotationTarget.FIELD,
        AnnotationTarget.PROPERTY,
        AnnotationTarget.VALUE_PARAMETER
    )
    annotation class Period

    const val DAY = 1
    const val WEEK = 2
    const val MONTH = 3
    const val YEAR = 4
}
