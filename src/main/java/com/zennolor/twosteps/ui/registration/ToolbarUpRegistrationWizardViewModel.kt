/*
 * Holds the toolbar title and progress bar value for the current registration wizard step.
 * showAnotherStep replaces both with the values of a new step.
 */
package com.zennolor.twosteps.ui.registration

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zennolor.twosteps.utils.extensions.forceSet
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class ToolbarUpRegistrationWizardViewModel(step: RegistrationWizardStep,
                                           val onUpClick: () -> Unit
) : BaseViewModel() {

    private var step = step
    val titleText = ObservableField(step.titleText.getString())
    /**
     * this.step is still the constructor's step at this point, so the title and progress come from
     * the same step.
     */
    val progress  = ObservableInt(this.step.progress)

    fun showAnotherStep(step: RegistrationWizardStep) {
        this.step = step
        titleText.forceSet(step.titleText.getString())
        progress .forceSet(step.progress)
    }
}
