/*
 * Reports a visibility flag and an integer limit for text entry.
 */
package com.zennolor.twosteps.ui.profile.data

interface TextLimitInterface {
    fun isVisible(): Boolean
    fun getLimit(): Int
}
