/*
 * Queue entry offering the edit form dialog whenever EditFormPopup.isApplicable returns true.
 */
package com.zennolor.twosteps.popupQueue

import com.zennolor.twosteps.navigation.Screens
import com.zennolor.twosteps.ui.dialogs.editForm.EditFormPopup

class EditFormPopupQueue : BasePopupInQueue() {
    override val dialogScreen: Screens.EditForm
        get() = Screens.EditForm()

    override fun isEnabled(): Boolean
        = EditFormPopup.isApplicable()
}
