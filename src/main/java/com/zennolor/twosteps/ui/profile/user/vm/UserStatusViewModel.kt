/*
 * Holds one status string as a bindable profile list item.
 */
package com.zennolor.twosteps.ui.profile.user.vm

import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class UserStatusViewModel (
    val status: String
): BaseViewModel()
