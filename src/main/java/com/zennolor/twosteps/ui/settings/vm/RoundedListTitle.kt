/*
 * Title row model for a rounded list, whose top margin defaults to the 16dp dimension.
 */
package com.zennolor.twosteps.ui.settings.vm

import com.zennolor.twosteps.R
import com.zennolor.twosteps.utils.extensions.getDimen
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class RoundedListTitle(val title: String, val marginTop: Float = R.dimen._16dp.getDimen()) : BaseViewModel()
