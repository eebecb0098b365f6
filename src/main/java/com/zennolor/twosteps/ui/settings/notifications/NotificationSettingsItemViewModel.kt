/*
 * Presents one notification setting as a switch row: the image decides icon visibility, the stored
 * boolean sets the first switcher status, and each user toggle dispatches a
 * NotificationSwitcherState with the setting's type.
 */
package com.zennolor.twosteps.ui.settings.notifications

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.getDrawable
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import com.zennolor.twosteps.utils.views.Switcher

class NotificationSettingsItemViewModel(mSettings: NotificationSettingsItemData) : BaseViewModel() {

    /**
     * Computed once here; a null image gives GONE, so the icon takes no layout space.
     */
    val imageVisibility = if (mSettings.image == null) View.GONE else View.VISIBLE
    val title = mSettings.title
    val image: Drawable? = mSettings.image?.getDrawable()
    val dividerVisibility = ObservableBoolean(true)
    val isNeedAddListener = ObservableBoolean(true)

    val switcherState = ObservableField(if (mSettings.state) Switcher.Status.ON else Switcher.Status.OFF)

    val switchListener = object : Switcher.OnSelectedChangeListener {
        override fun onSelectedChange(status: Switcher.Status) {
            // Turning the switch OFF sends state false for this setting's type.
            dispatch(NotificationSwitcherState(mSettings.type, status == Switcher.Status.ON))
        }
    }

    override fun onRecycle() {
        super.onRecycle()
        // Set after the base cleanup, so its observers see false.
        isNeedAddListener.set(false)
    }
}
