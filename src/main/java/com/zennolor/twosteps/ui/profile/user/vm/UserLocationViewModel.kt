/*
 * Builds the city name and a localized distance-from-you label for a profile.
 */
package com.zennolor.twosteps.ui.profile.user.vm

import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.IProfile
import com.zennolor.twosteps.utils.extensions.getName
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class UserLocationViewModel(mProfile: IProfile) : BaseViewModel() {
    val city = mProfile.profile.city.getName()
    val distance: String

    init {
        val distance = mProfile.distance
        // From 1000 up, the distance is shown in whole kilometres rounded with Math.rint, which
        // rounds halves to even, so 2500 gives 2 and 3500 gives 4. Below 1000 the raw metres are
        // shown.
        val distanceString = if (distance >= 1000) {
            String.format(R.string.distance_km.getString(), Math.rint((distance / 1000f).toDouble()).toFloat().toInt())
        } else {
            String.format(R.string.distance_m.getString(), distance)
        }
        val fromYou = R.string.from_you.getString()
        this.distance = "$distanceString $fromYou"
    }
}
