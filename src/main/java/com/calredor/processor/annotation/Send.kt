package com.calredor.processor.annotation

/**
 * Marks an event name; the processor writes a send function for it.
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
annotation class Send(
    val count: Int = 1,
    val delay: Long = 0,
    val unique: Boolean = false,
    val single: Boolean = false,
    val stringSlices: Array<String> = [],
    val intSlices: IntArray = [],
    val arraySlices: Array<String> = [],
    val slicesForUniqueKey: Array<String> = []
)
