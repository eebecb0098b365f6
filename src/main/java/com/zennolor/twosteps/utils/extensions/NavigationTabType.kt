/*
 * Parameterless marker annotation allowed only on type usages and kept with runtime retention.
 */
package com.zennolor.twosteps.utils.extensions

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.TYPE)
annotation class NavigationTabType
