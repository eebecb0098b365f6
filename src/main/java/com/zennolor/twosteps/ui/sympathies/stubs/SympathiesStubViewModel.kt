/*
 * Fills BaseStubViewModel with text resolved once from string resources at construction. It starts
 * visible, and its borderless button dispatches a bottom-navigation event for the dating
 * destination.
 */
package com.zennolor.twosteps.ui.sympathies.stubs

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.bottomNavigation.BottomNavigationViewModel
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.getString

class SympathiesStubViewModel : BaseStubViewModel() {

    override val stubTitleText: ObservableField<String>
        = ObservableField(getString(R.string.you_have_not_sympathies))

    override val stubText: ObservableField<String>
        = ObservableField(getString(R.string.start_rate))

    /**
     * Declared var because the base requires it; bound views only follow set calls on the instance
     * they were bound to.
     */
    override var visibility: ObservableInt = ObservableInt(View.VISIBLE)

    override val borderlessButtonText: ObservableField<String>
        = ObservableField(getString(R.string.start_dating_button))

    /**
     * Unlike startDating in the sibling stub, this runs without throttleAction, and callers may
     * replace it because the property is a var.
     */
    override var onBorderlessButtonPress: () -> Unit = {
        dispatch(BottomNavigationViewModel.BottomNavigationEvent(R.id.navigation_dating))
    }

}
