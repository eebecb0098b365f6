/*
 * Shows a coins promo as a dating card, and closing it posts the same CardManualSwipeEvent code,
 * 1, as the dislike button.
 */
package com.zennolor.twosteps.ui.dating.vm

import com.zennolor.twosteps.config.SpendCoinsInfo
import com.zennolor.twosteps.ui.coinsPromo.CoinsPromoAbstractViewModel
import com.zennolor.twosteps.ui.dating.CardManualSwipeEvent
import com.zennolor.twosteps.utils.extensions.dispatch

class CoinsPromoDatingCardViewModel(coinsInfo: SpendCoinsInfo) : CoinsPromoAbstractViewModel(coinsInfo, false) {

    override fun close() {
        CardManualSwipeEvent(1).dispatch()
    }
}
