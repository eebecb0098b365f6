/*
 * Queue entry that shows the AddPhoto screen whenever the add-photo popup manager reports it
 * enabled in the queue.
 */
package com.zennolor.twosteps.popupQueue

import com.zennolor.twosteps.App
import com.zennolor.twosteps.navigation.Screens

class AddPhotoPopupInQueue : BasePopupInQueue() {
    override fun isEnabled(): Boolean {
        return App.appComponent.lifelongInstance().addPhotoPopupManager.isEnabledInQueue()
    }

    override val dialogScreen: Screens.AddPhoto
        get() = Screens.AddPhoto()

}
