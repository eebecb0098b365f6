/*
 * Drives one row of the own-profile menu, chosen by an integer type. The type picks the icon, the
 * label and what a tap does. GET_VIP and BALANCE log a statistic tagged with mFrom before opening
 * their purchase screen.
 */
package com.zennolor.twosteps.ui.profile.own.vm

import androidx.annotation.IntDef

import com.calredor.processor.GeneratedBalanceStatistics
import com.calredor.processor.GeneratedVipStatistics
import com.zennolor.twosteps.R
import com.zennolor.twosteps.utils.extensions.getDrawable
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class OwnProfileSystemItemViewModel(
        private val mFrom: String,
        @SystemItemType
        private val mType: Int
) : BaseViewModel() {

    companion object {
        const val GET_VIP = 1
        const val BALANCE = 2
        const val SETTINGS = 3

        /**
         * With source retention the constraint is checked only by lint, so any Int can still reach
         * the constructor at runtime.
         */
        @IntDef(GET_VIP, BALANCE, SETTINGS)
        @Retention(AnnotationRetention.SOURCE)
        annotation class SystemItemType
    }

    /**
     * Any value outside the three constants falls back to the logout icon; for example, type 4
     * shows it.
     */
    val image = when (mType) {
        GET_VIP -> R.drawable.ic_vip
        BALANCE -> R.drawable.ic_balance
        SETTINGS -> R.drawable.ic_settings
        else -> R.drawable.ic_logout
    }.getDrawable()

    /**
     * Mirrors the icon choice, so an unknown type gets the logout label.
     */
    val text = when (mType) {
        GET_VIP -> R.string.get_vip
        BALANCE -> R.string.balance
        SETTINGS -> R.string.settings
        else -> R.string.logout
    }.getString()

    /**
     * Only the three constants act; a tap on a row with any other type does nothing.
     */
    fun onClick() {
        when (mType) {
            GET_VIP -> {
                useNavigator { navigator ->
                    GeneratedVipStatistics.sendVipClick(mFrom)
                    navigator.showPurchaseVip(mFrom)
                }
            }
            BALANCE -> {
                useNavigator { navigator ->
                    GeneratedBalanceStatistics.sendBalanceClick(mFrom)
                    navigator.showPurchaseCoins(mFrom)
                }
            }
            SETTINGS -> {
                useNavigator { navigator ->
                    navigator.showSettings()
                }
            }
        }
    }

}
