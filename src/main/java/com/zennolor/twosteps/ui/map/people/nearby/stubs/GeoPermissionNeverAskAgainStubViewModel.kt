/*
 * Stub whose borderless button opens the location settings through showGeoSettings instead of
 * calling back to the owner. Its title, body and button label are read from string resources when
 * the instance is built.
 */
package com.zennolor.twosteps.ui.map.people.nearby.stubs

import androidx.databinding.ObservableField

import com.zennolor.twosteps.R
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.showGeoSettings

class GeoPermissionNeverAskAgainStubViewModel : PeopleNearbyBaseStubViewModel() {
    override val stubTitleText = ObservableField<String>(getString(R.string.switch_on_geo_permission))
    override val stubText = ObservableField<String>(getString(R.string.geo_show_settings_explanation))
    override val borderlessButtonText = ObservableField<String>(getString(R.string.show_geo_settings))
    override var onBorderlessButtonPress = { showGeoSettings() }
}
