package com.zennolor.twosteps.ui.dialogs.viewModels

import com.zennolor.twosteps.utils.viewModels.BaseViewModel

/**
 * Stub shown in the mutual likes strip when there are no mutuals.
 */
class EmptyMutualListViewModel : BaseViewModel()
