package com.zennolor.twosteps.utils.viewModels

/**
 * empty viewModel
 */
open class FullScreenLoaderViewModel : BaseViewModel()
