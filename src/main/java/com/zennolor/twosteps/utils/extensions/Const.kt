/*
 * Holds one internal constant, DURATION, visible only within this module.
 */
package com.zennolor.twosteps.utils.extensions

internal object Const {
    const val DURATION = 300L
}
