/*
 * Source-only annotation applied to the style property of SpendCoinsSettings.
 */
package com.zennolor.twosteps.config

@Retention(AnnotationRetention.SOURCE)
annotation class SpendCoinsStyle
