package com.zennolor.twosteps.ui.complains.viewModels

import com.zennolor.twosteps.utils.viewModels.BaseViewModel

/**
 * Row of the feedback form that warns about payment problems; its text is in the layout. The
 * adapter maps this type to the payment alert layout.
 */
class FeedbackPaymentViewModel : BaseViewModel()
