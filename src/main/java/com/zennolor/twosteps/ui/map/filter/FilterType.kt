/*
 * Source-only marker for int parameters that hold a filter kind such as MAP.
 */
package com.zennolor.twosteps.ui.map.filter

@Retention(AnnotationRetention.SOURCE)
annotation class FilterType
