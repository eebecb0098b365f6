/*
 * Limits Long parameters to the two DurationConst values at compile time.
 */
package com.zennolor.twosteps.utils.extensions

import androidx.annotation.LongDef

import kotlin.annotation.AnnotationRetention

/**
 * Source retention means only lint and the IDE see this annotation, and nothing reaches runtime.
 */
@LongDef(DurationConst.LENGTH_SHORT, DurationConst.LENGTH_LONG)
@Retention(AnnotationRetention.SOURCE)
annotation class Duration
