/*
 * Row with caller-supplied text in the primary text color and medium font; the caller's position
 * picks the row's background.
 */
package com.zennolor.twosteps.ui.settings.subscriptions.vm

import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.config.FontManager
import com.zennolor.twosteps.utils.extensions.getColor

class SubscriptionInfoDescriptionViewModel(
    @SubscriptionInfo.Position
    position: Int,
    title: String
) : SubscriptionInfoViewModel(
    title = title,
    position = position,
    color = getColor(R.color.primary_text_color),
    fontName = App.appComponent.lifelongInstance().getFontManager()
        .getTypeFace(FontManager.Constants.MANROPE_MEDIUM)
)
