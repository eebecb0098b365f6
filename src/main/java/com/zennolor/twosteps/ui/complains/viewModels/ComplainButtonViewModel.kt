/*
 * A list-row button that runs the supplied click callback and takes its enabled state from
 * EnableSendButton bus events. It joins the bus in onBind and leaves it in onRecycle, so only a
 * bound row reacts. It starts disabled unless told otherwise.
 */
package com.zennolor.twosteps.ui.complains.viewModels

import androidx.databinding.ObservableBoolean
import com.zennolor.twosteps.ui.complains.Events
import com.zennolor.twosteps.utils.extensions.connectBus
import com.zennolor.twosteps.utils.extensions.disconnectBus
import com.zennolor.twosteps.utils.viewModels.BaseButtonViewModel
import org.greenrobot.eventbus.Subscribe

class ComplainButtonViewModel(newText: String, enabled: Boolean = false, val click: () -> Unit) : BaseButtonViewModel() {

    override val text: String = newText

    private val buttonEnabled = ObservableBoolean(enabled)

    override fun onClick() {
        click.invoke()
    }

    override val isButtonEnabled: ObservableBoolean get() = buttonEnabled

    @Subscribe
    fun enableButton(event: Events.EnableSendButton) {
        isButtonEnabled.set(event.enable)
    }

    override fun onRecycle() {
        disconnectBus()
    }

    override fun onBind() {
        connectBus()
    }
}
