package com.zennolor.twosteps.ui.purchase.vm

import com.zennolor.twosteps.utils.viewModels.BaseViewModel

/**
 * The "VIP is active" item of the purchase list; its layout (success_purchase) shows fixed texts.
 */
class SuccessPurchaseViewModel : BaseViewModel()
