/*
 * Fixed bindable values that keep the loader visible over the primary-colour background.
 */
package com.zennolor.twosteps.ui.bypass

import com.zennolor.twosteps.R
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class BypassFragmentViewModel : BaseViewModel() {
    val isLoaderVisible = true
    val loaderBackground = R.drawable.primary_color_bg
}
