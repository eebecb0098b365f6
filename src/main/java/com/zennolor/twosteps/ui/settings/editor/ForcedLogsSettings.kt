/*
 * Pairs an id, defaulting to 1, with an on/off flag that defaults to false.
 */
package com.zennolor.twosteps.ui.settings.editor

data class ForcedLogsSettings(var id:Long = 1, val isOn:Boolean = false)
