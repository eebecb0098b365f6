package com.zennolor.twosteps.utils.viewModels

// an empty list item
open class EmptyItemViewModel : BaseViewModel()
