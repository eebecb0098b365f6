/*
 * The contract that the people-nearby stub layout binds to: a title, body text, a button label and
 * the action run when that button is pressed.
 */
package com.zennolor.twosteps.ui.map.people.nearby.stubs

import androidx.databinding.ObservableField

import com.zennolor.twosteps.utils.viewModels.BaseViewModel

abstract class PeopleNearbyBaseStubViewModel : BaseViewModel() {
    abstract val stubTitleText: ObservableField<String>
    abstract val stubText: ObservableField<String>
    abstract val borderlessButtonText: ObservableField<String>
    abstract var onBorderlessButtonPress: () -> Unit
}
