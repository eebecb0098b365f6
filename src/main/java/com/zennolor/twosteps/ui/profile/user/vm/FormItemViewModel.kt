/*
 * Exposes a form entry's title and subtitle, the first and second values of its data pair, as
 * observables.
 */
package com.zennolor.twosteps.ui.profile.user.vm

import androidx.databinding.ObservableField
import com.zennolor.twosteps.ui.profile.data.FormModel

class FormItemViewModel(data: FormModel) {
    val title = ObservableField<String>(data.data?.first)
    val subTitle = ObservableField<String>(data.data?.second)
}
