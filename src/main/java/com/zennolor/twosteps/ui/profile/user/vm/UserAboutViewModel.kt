/*
 * Holds a user's about text for binding, adding nothing to BaseViewModel.
 */
package com.zennolor.twosteps.ui.profile.user.vm

import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class UserAboutViewModel(
    val about: String
) : BaseViewModel() {
}
