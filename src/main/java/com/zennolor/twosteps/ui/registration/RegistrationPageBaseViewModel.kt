/*
 * Holds the observable fields a registration page binds to. Calling update(state) refreshes them
 * from a screen state, and page selection sets the keyboard flag.
 */
package com.zennolor.twosteps.ui.registration

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zennolor.twosteps.ui.registration.state.IScreenState
import com.zennolor.twosteps.utils.extensions.forceSet
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

abstract class RegistrationPageBaseViewModel(data: IScreenState?, private val mIsKeyBoardNeedToShow : Boolean) : BaseViewModel(), IUpdate, IPageSelected {

    val text = ObservableField<String>()
    val errorText = ObservableField<String>()
    val errorEnabled = ObservableBoolean()
    val isContinueButtonEnabled = ObservableBoolean()
    val isKeyBoardVisible = ObservableField<Boolean>()
    val requestFocus = ObservableBoolean()

    override fun update(data: IScreenState?) {
        // A null state or null data clears the text rather than keeping the old value.
        text.set(data?.data?.text)
        errorText.set(data?.error?.errorText)
        // Errors start hidden even when the state carries error text.
        errorEnabled.set(false)
        // Continue is enabled only for non-blank text. For example, a state whose text is " " or a
        // null state leaves it disabled.
        isContinueButtonEnabled.set(!data?.data?.text.isNullOrBlank())
        requestFocus.forceSet(true)
    }

    override fun onPageSelected(position: Int) {
        // The keyboard flag comes from the constructor, not from the state, so every selection
        // applies the same value.
        isKeyBoardVisible.forceSet(mIsKeyBoardNeedToShow)
    }

}
