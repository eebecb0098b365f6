/*
 * Holds the label shown as a section header in the purchase list.
 */
package com.zennolor.twosteps.ui.purchase.vm

import com.zennolor.twosteps.utils.viewModels.BaseViewModel

data class PurchaseItemHeaderViewModel(val text: String) : BaseViewModel()
