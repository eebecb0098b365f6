/*
 * Holds string event names for statistics on shown screens and tabs.
 */
package com.zennolor.twosteps.statistics

object ScreenShowStatistics {

    const val SHOW_SCREEN = "show_screen"

    const val TAB_SHOW = "tab_show"
}
