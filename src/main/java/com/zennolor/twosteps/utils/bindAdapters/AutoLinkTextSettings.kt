/*
 * Holds a text that may be null, plus a linkable flag that is false by default.
 */
package com.zennolor.twosteps.utils.bindAdapters

data class AutoLinkTextSettings(val text: String?, val linkable: Boolean = false)
