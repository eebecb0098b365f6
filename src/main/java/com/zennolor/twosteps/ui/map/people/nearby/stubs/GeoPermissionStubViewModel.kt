/*
 * Stub asking the user to turn on location permission. Its texts come from string resources, and
 * its borderless button calls the popup callback passed in, so the owner decides how the request
 * is shown.
 */
package com.zennolor.twosteps.ui.map.people.nearby.stubs

import androidx.databinding.ObservableField

import com.zennolor.twosteps.R
import com.zennolor.twosteps.utils.extensions.getString

class GeoPermissionStubViewModel(private val mShowPermissionPopup: () -> Unit) : PeopleNearbyBaseStubViewModel() {
    override val stubTitleText = ObservableField<String>(getString(R.string.switch_on_geo_permission))
    override val stubText = ObservableField<String>(getString(R.string.switch_on_geo_permission_for_people_nearby))
    override val borderlessButtonText = ObservableField<String>(getString(R.string.switch_on))
    override var onBorderlessButtonPress = { mShowPermissionPopup() }
}
