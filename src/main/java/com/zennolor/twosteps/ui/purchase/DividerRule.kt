/*
 * Declares a marker annotation with no members whose source retention means it is gone after
 * compilation.
 */
package com.zennolor.twosteps.ui.purchase

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class DividerRule
