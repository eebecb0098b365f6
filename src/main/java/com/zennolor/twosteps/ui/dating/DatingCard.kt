/*
 * Holds one card: an Int type from the companion constants, plus profile and coin info that
 * default to newly built instances.
 */
package com.zennolor.twosteps.ui.dating

import com.zennolor.twosteps.api.responses.DatingProfile
import com.zennolor.twosteps.config.SpendCoinsInfo

data class DatingCard(
    val type: Int = USER,
    val user: DatingProfile = DatingProfile(),
    val coinsInfo: SpendCoinsInfo = SpendCoinsInfo()) {
    companion object {
        const val USER = 0
        const val TUTORIAL = 1
        const val PROMO_COINS = 2
    }
}
