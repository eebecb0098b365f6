/*
 * Declares one UI event, carrying whether the send button is enabled.
 */
package com.zennolor.twosteps.ui.complains

import com.zennolor.twosteps.utils.extensions.IEvent

sealed class Events : IEvent {
    data class EnableSendButton(val enable: Boolean = false) : Events()
}
