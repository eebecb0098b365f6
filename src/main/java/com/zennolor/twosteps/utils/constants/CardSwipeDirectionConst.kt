/*
 * Integer codes for a card swipe: 0 unknown, 1 left, 2 right.
 */
package com.zennolor.twosteps.utils.constants

object CardSwipeDirectionConst {
    const val UNKNOWN = 0
    const val LEFT = 1
    const val RIGHT = 2
}
