/*
 * Carries the turn-on and later click callbacks supplied by its creator.
 */
package com.zennolor.twosteps.ui.popups.notification.vm

import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class NotificationPermissionDialogViewModel(
    val onTurnOnClicked: () -> Unit,
    val onLaterClicked: () -> Unit,
) : BaseViewModel()
