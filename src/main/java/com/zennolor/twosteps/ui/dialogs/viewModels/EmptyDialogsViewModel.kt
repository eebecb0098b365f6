/*
 * Fills the empty-dialogs placeholder with the stub contract from BaseStubViewModel: a title, a
 * hint text, a visibility flag and a borderless button. The texts are resolved once through
 * getString when the view model is built. Pressing the button dispatches a bottom-navigation event
 * that selects the dating tab.
 */
package com.zennolor.twosteps.ui.dialogs.viewModels

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.bottomNavigation.BottomNavigationViewModel
import com.zennolor.twosteps.ui.sympathies.stubs.BaseStubViewModel
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.getString

class EmptyDialogsViewModel : BaseStubViewModel() {

    override val stubTitleText: ObservableField<String> =
            ObservableField(getString(R.string.dialog_empty_title))

    override val stubText: ObservableField<String> =
            ObservableField(getString(R.string.start_rate))

    /**
     * Starts visible. It is a var, so the whole ObservableInt can be replaced, not only its value.
     */
    override var visibility: ObservableInt = ObservableInt(View.VISIBLE)

    override val borderlessButtonText: ObservableField<String> =
            ObservableField(getString(R.string.start_dating_button))

    /**
     * The navigation_dating id in the event tells the bottom navigation which tab to switch to.
     */
    override var onBorderlessButtonPress: () -> Unit = {
        dispatch(BottomNavigationViewModel.BottomNavigationEvent(R.id.navigation_dating))
    }

}
