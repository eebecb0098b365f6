/*
 * Abstract base for placeholder view models: subclasses supply visibility, title, body and button
 * text as data-binding observables, plus the lambda the borderless button runs.
 */
package com.zennolor.twosteps.ui.sympathies.stubs

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.zennolor.twosteps.utils.viewModels.BaseViewModel

abstract class BaseStubViewModel: BaseViewModel() {

    abstract var visibility : ObservableInt

    abstract val stubTitleText : ObservableField<String>
    abstract val stubText : ObservableField<String>
    abstract val borderlessButtonText: ObservableField<String>

    abstract var onBorderlessButtonPress : () -> Unit
}
