/*
 * Long id constants: a negative default of -2 and a default of 1.
 */
package com.zennolor.twosteps.utils.constants

object DbConstants {
    const val NEGATIVE_DEFAULT_ID = -2L
    const val DEFAULT_ID = 1L
}
