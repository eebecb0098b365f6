/*
 * Queue entry opening the notification permission dialog when
 * NotificationPermissionDialog.isApplicable returns true.
 */
package com.zennolor.twosteps.popupQueue

import com.zennolor.twosteps.navigation.Screens
import com.zennolor.twosteps.ui.popups.notification.NotificationPermissionDialog

class NotificationPermissionPopupQueue : BasePopupInQueue() {

    override val dialogScreen: Screens.NotificationPermissionPopup
        get() = Screens.NotificationPermissionPopup()

    override fun isEnabled(): Boolean
        = NotificationPermissionDialog.isApplicable()
}
