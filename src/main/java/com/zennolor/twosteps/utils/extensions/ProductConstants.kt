/*
 * Holds four product period codes numbered 1 to 4, a source-retained Period annotation for types
 * and fields, and two double-brace price placeholder tokens.
 */
package com.zennolor.twosteps.utils.extensions

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

object ProductConstants {
    const val DAY = 1
    const val WEEK = 2
    const val MONTH = 3
    const val YEAR = 4
    @Target(AnnotationTarget.TYPE, AnnotationTarget.FIELD)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Period

    const val PRICE_PER_ITEM = "{{price_per_item}}"
    const val PRICE = "{{price}}"
}
