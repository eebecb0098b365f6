/*
 * Fixed last row, used when a subscription is active and its status is true: active-subscription
 * text and color in the medium font, over the bottom background that POSITION_LAST selects.
 */
package com.zennolor.twosteps.ui.settings.subscriptions.vm

import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.config.FontManager
import com.zennolor.twosteps.utils.extensions.getColor
import com.zennolor.twosteps.utils.extensions.getString

class SubscriptionInfoActiveViewModel :
    SubscriptionInfoViewModel(
        position = SubscriptionInfo.POSITION_LAST,
        title = getString(R.string.subscription_is_active),
        color = getColor(R.color.active_subscription),
        fontName = App.appComponent.lifelongInstance().getFontManager()
            .getTypeFace(FontManager.Constants.MANROPE_MEDIUM)
    )
