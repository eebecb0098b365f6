/*
 * Exposes a profile's name-and-age text, zodiac icon and online state for display.
 */
package com.zennolor.twosteps.ui.profile.user.vm

import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.IProfile
import com.zennolor.twosteps.utils.extensions.getDrawableArray
import com.zennolor.twosteps.utils.extensions.getNameAndAge
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class UserNameViewModel(mProfile: IProfile) : BaseViewModel() {
    val name = mProfile.profile.getNameAndAge()
    /**
     * zodiacSign is 1-based, so 1 maps to index 0 of the icon array. A value of 0 or less leaves
     * icon null, which matches isZodiacVisible being false.
     */
    val icon = (mProfile.form.zodiacSign - 1)
            .takeIf { it >= 0 }
            ?.let { R.array.zodiac_sign_icons.getDrawableArray().getResourceId(it, 0) }
    val isZodiacVisible = mProfile.form.zodiacSign > 0
    val isOnline = mProfile.profile.state.online
}
