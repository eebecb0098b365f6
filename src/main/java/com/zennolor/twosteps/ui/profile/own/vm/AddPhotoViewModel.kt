/*
 * Item view model that exposes a click callback supplied by whoever creates it.
 */
package com.zennolor.twosteps.ui.profile.own.vm

import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class AddPhotoViewModel(
        val onClick: () -> Unit
) : BaseViewModel()
