/*
 * Holds event names for the VIP screen, VIP clicks, purchases and closing the VIP popup.
 */
package com.zennolor.twosteps.statistics

object VipStatistics {

    const val VIP_SCREEN = "vip_screen"

    const val VIP_CLICK = "vip_click"

    const val VIP_BUY = "vip_buy"

    const val CLOSE_POPUP_VIP = "close_popup_vip"
}
