/*
 * Marks a field, kept at runtime for reflection, so the ExcludeFields Gson strategy leaves it out.
 */
package com.zennolor.twosteps.utils.gson

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class ExcludeField
