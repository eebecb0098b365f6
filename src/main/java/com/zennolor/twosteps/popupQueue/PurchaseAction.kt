/*
 * Queue entry offering the purchase popup, with place "Purchases", to users without premium.
 */
package com.zennolor.twosteps.popupQueue

import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.navigation.Screens
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import com.zennolor.twosteps.utils.extensions.getDb

class PurchaseAction : BasePopupInQueue() {

    override val dialogScreen: Screens.PurchasePopup
        get() = Screens.PurchasePopup(place = "Purchases")

    override fun isEnabled(): Boolean {
        val userOptions = getCurrentUserId()?.let { id ->
            getDb().takeIf { id > 0 }?.boxFor(UserOptions::class.java)?.get(id)
        }

        // All three checks read the current user's stored data and must hold: showSellPremiumPopup
        // is true, vipPurchaseScreenRedesign is 1 or 2, and the stored profile's premium is false.
        if (userOptions?.showSellPremiumPopup == true) {
            val pagesList = listOf(1, 2)
            val vipDesign = getCurrentUserId()?.let { id ->
                getDb().takeIf { id > 0 }?.boxFor(UserOptions::class.java)?.get(id)?.vipPurchaseScreenRedesign
            }
            // A null design value is not in the list, so no stored options here also gives false.
            if (vipDesign in pagesList) {
                val notEnoughVip = getCurrentUserId()?.let { id ->
                    val boxFor = getDb().takeIf { id > 0 }?.boxFor(OwnProfile::class.java)
                    // A missing profile or premium flag gives false here, not true, so the popup
                    // is not offered.
                    boxFor?.get(id)?.profile?.premium == false
                }
                if (notEnoughVip == true) {
                    return true
                }
            }
        }
        return false
    }
}
