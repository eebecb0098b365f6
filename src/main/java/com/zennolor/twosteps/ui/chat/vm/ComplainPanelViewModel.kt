/*
 * Complain panel state: it listens on the event bus for show and hide requests and turns its ban
 * and complain buttons into menu-action events for other subscribers.
 */
package com.zennolor.twosteps.ui.chat.vm

import android.view.View

import androidx.databinding.ObservableInt

import com.zennolor.twosteps.ui.chat.events.ChatEvent
import com.zennolor.twosteps.utils.extensions.connectBus
import com.zennolor.twosteps.utils.extensions.disconnectBus
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ComplainPanelViewModel : BaseViewModel() {

    /**
     * Hidden until a Show event arrives.
     */
    val visibility = ObservableInt(View.GONE)

    init {
        connectBus(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVisibilityEvent(event: ChatEvent.ComplainPanel) {
        when (event) {
            is ChatEvent.ComplainPanel.Show -> visibility.set(View.VISIBLE)
            is ChatEvent.ComplainPanel.Hide -> visibility.set(View.GONE)
        }
    }

    fun onBanClick() {
        dispatch(ChatEvent.MenuAction.Ban())
    }

    fun onComplainClick() {
        dispatch(ChatEvent.MenuAction.Complain())
    }

    /**
     * Unregisters the bus connection made in init; without this call the instance stays registered
     * and keeps receiving events.
     */
    override fun onRecycle() {
        disconnectBus(this)
    }


}
