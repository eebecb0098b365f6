/*
 * Holds one chip's text for binding, adding nothing to BaseViewModel.
 */
package com.zennolor.twosteps.ui.profile.user.vm

import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class UserFormItemChipsViewModel(
    val text: String
) : BaseViewModel() {

}
