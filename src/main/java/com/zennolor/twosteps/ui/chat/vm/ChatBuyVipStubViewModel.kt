/*
 * Placeholder item offering a VIP purchase, with a description picked by the signed-in user's own
 * dating sex.
 */
package com.zennolor.twosteps.ui.chat.vm

import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.chat.vm.items.IChatStateItem
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.isMan
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class ChatBuyVipStubViewModel : BaseViewModel(), IChatStateItem {

    override val isStubItem: Boolean = true

    val description: String

    init {
        App.appComponent.lifelongInstance().ownProfileManager.ownProfile.let {
            // A missing profile, dating or sex falls to the send_messages_for_girsl text, since
            // only an exact true from isMan picks the boys text.
            description = getString(
                if (it?.dating?.sex?.isMan() == true) R.string.send_messages_for_boys else R.string.send_messages_for_girsl
            )
        }
    }

    fun onBuyVipClick() {
        useNavigator { it.showPurchaseVip("CHAT_BUY_VIP") }
    }
}
