/*
 * Button contract: a text, a click handler and an observable enabled flag.
 */
package com.zennolor.twosteps.utils.viewModels

import androidx.databinding.ObservableBoolean

/**
 * pretty common behaviour
 */
interface IButtonViewModel : ISingleTextAndClickViewModel {
	val isButtonEnabled: ObservableBoolean
}
