/*
 * Row model carrying only the click action for activating premium.
 */
package com.zennolor.twosteps.ui.settings.subscriptions.vm

import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class ActivatePremiumViewModel(val onClick: () -> Unit) :
    BaseViewModel()
