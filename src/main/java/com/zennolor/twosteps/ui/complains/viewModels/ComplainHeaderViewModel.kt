/*
 * Holds the title shown by a header row in complaint lists.
 */
package com.zennolor.twosteps.ui.complains.viewModels

import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class ComplainHeaderViewModel(val title: String) : BaseViewModel()
