/*
 * Runtime-retained marker annotation with no members, tied to swipe direction.
 */
package com.zennolor.twosteps.utils.constants

@Retention(AnnotationRetention.RUNTIME)
annotation class CardSwipeDirection
