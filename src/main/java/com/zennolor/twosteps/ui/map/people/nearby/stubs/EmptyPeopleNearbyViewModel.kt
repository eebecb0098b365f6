/*
 * Stub shown when the list has nobody to show. It fills the base stub's title, body and button
 * label from string resources, and its borderless button runs the closeScreen callback given by
 * the owner.
 */
package com.zennolor.twosteps.ui.map.people.nearby.stubs

import androidx.databinding.ObservableField

import com.zennolor.twosteps.R
import com.zennolor.twosteps.utils.extensions.getString

class EmptyPeopleNearbyViewModel(val closeScreen: () -> Unit) : PeopleNearbyBaseStubViewModel() {
    override val stubTitleText = ObservableField<String>(getString(R.string.have_nobody_near))
    override val stubText = ObservableField<String>(getString(R.string.empty_people_nearby_text))
    override val borderlessButtonText = ObservableField<String>(getString(R.string.show_map))
    override var onBorderlessButtonPress = { closeScreen() }
}
