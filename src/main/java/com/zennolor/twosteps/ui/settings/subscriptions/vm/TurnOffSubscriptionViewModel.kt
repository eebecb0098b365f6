/*
 * Row model carrying only the click action for turning the subscription off.
 */
package com.zennolor.twosteps.ui.settings.subscriptions.vm

import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class TurnOffSubscriptionViewModel (val onClick: () -> Unit) :
    BaseViewModel()
