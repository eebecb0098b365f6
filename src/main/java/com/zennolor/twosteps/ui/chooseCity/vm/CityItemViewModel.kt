/*
 * Wraps one City for a list row, building its display text with the typed prefix in bold, and on
 * click dispatches the CitySelected event type that ChooseCityViewModel.onCitySelected subscribes
 * to.
 */
package com.zennolor.twosteps.ui.chooseCity.vm

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import com.zennolor.twosteps.api.responses.City
import com.zennolor.twosteps.ui.chooseCity.Events
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import java.util.Locale

class CityItemViewModel(
        private val mCity: City,
        private val mPrefix: String?
) : BaseViewModel() {

    // The typed prefix is shown in bold when the city name starts with it
    val cityName: SpannableString = mPrefix?.let {
        // Only the name is lowercased, so the prefix must already be lowercase to match; for
        // example, prefix "mos" with "Moscow" bolds characters 0 to 3, "Mos".
        if (mCity.full.lowercase(Locale.ROOT).startsWith(mPrefix)) {
            SpannableString(mCity.full).apply { setSpan(StyleSpan(Typeface.BOLD), 0, mPrefix.length, 0) }
        } else
            SpannableString(mCity.full)
    }?: SpannableString(mCity.full)

    fun onClick() {
        dispatch(Events.CitySelected(mCity))
    }
}
