/*
 * Maps a VIP privilege type code to the icon and the localized title shown for one privilege row;
 * both values are fixed once, when the item is constructed.
 */
package com.zennolor.twosteps.ui.purchase.vip.v1.vm

import androidx.annotation.DrawableRes
import com.zennolor.twosteps.R
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class VipPrivilegeItemViewModel(
    @VipPrivilege.Type val type: Int
) : BaseViewModel() {

    @DrawableRes
    val icon = when (type) {
        0 -> R.drawable.ic_no_ads_privilege
        1 -> R.drawable.ic_fire_privilege
        2 -> R.drawable.ic_sms_privilege
        3 -> R.drawable.ic_like_privilege
        else -> R.drawable.ic_crown_privilege
    }

    /**
     * Any code outside 0 to 3 falls back to the sympathies-boost text, which pairs with the crown
     * icon chosen above.
     */
    val title = getString(
        when (type) {
            0 -> R.string.no_ads_privilege
            1 -> R.string.fire_privilege
            2 -> R.string.sms_privilege
            3 -> R.string.like_privilege
            else -> R.string.sympathies_boost
        }
    )
}
