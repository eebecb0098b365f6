/*
 * First row of the card, in the semi-bold font over the top background. Its title is built as
 * "type: days", joining the type passed through capitalize with the trial_vip_n_days plural for
 * the days left.
 */
package com.zennolor.twosteps.ui.settings.subscriptions.vm

import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.SettingSubscriptionInfo
import com.zennolor.twosteps.config.FontManager
import com.zennolor.twosteps.utils.extensions.capitalize
import com.zennolor.twosteps.utils.extensions.getColor
import com.zennolor.twosteps.utils.extensions.getPlural

class SubscriptionInfoPremiumDaysViewModel(
    settings: SettingSubscriptionInfo
) : SubscriptionInfoViewModel(
    title = String.format(
        "%s: %s",
        settings.type.capitalize(),
        getPlural(R.plurals.trial_vip_n_days, settings.badge?.daysLeft ?: 0)
    ),
    position = SubscriptionInfo.POSITION_FIRST,
    color = getColor(R.color.primary_text_color),
    fontName = App.appComponent.lifelongInstance().getFontManager()
        .getTypeFace(FontManager.Constants.MANROPE_SEMI_BOLD)
)
