/*
 * Pairs a text with an optional cursor position, which is null when none is given.
 */
package com.zennolor.twosteps.ui.settings.editor

data class TextWithCursorPosition(val text:String, val position:Int?=null)
