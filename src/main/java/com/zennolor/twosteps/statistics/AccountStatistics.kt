/*
 * Statistics event names for account clicks on delete, exit, settings and hide.
 */
package com.zennolor.twosteps.statistics

object AccountStatistics {
    const val ACC_DEL_CLICK = "acc_del_click"
    const val ACC_EXIT_CLICK  = "acc_exit_click"
    const val ACC_SETTINGS_CLICK = "acc_settings_click"
    const val ACC_HIDE_CLICK = "acc_hide_click"
}
