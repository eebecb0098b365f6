package com.zennolor.twosteps.ui.dialogs.viewModels

import androidx.databinding.ObservableInt
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

/**
 * Stub shown instead of the dialogs when there are none; it fills the height left below the list
 * titles and the mutual list.
 */
class EmptyDialogsListViewModel(height: Int) : BaseViewModel() {

    val height = ObservableInt(height)

    fun setHeight(value: Int) {
        height.set(value)
    }
}
