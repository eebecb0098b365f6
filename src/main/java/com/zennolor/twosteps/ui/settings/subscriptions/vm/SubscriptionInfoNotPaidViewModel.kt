/*
 * Fixed last row, used when a subscription is active but its status is false: not-paid text and
 * color in the medium font, over the bottom background that POSITION_LAST selects.
 */
package com.zennolor.twosteps.ui.settings.subscriptions.vm

import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.config.FontManager
import com.zennolor.twosteps.utils.extensions.getColor
import com.zennolor.twosteps.utils.extensions.getString

class SubscriptionInfoNotPaidViewModel :
    SubscriptionInfoViewModel(
        position = SubscriptionInfo.POSITION_LAST,
        title = getString(R.string.subscription_not_paid),
        color = getColor(R.color.not_paid_subscription),
        fontName = App.appComponent.lifelongInstance().getFontManager()
            .getTypeFace(FontManager.Constants.MANROPE_MEDIUM)
    )
