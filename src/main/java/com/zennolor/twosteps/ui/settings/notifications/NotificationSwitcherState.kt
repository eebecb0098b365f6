/*
 * Event with a setting's type and its new on or off state.
 */
package com.zennolor.twosteps.ui.settings.notifications

import com.zennolor.twosteps.utils.extensions.IEvent

data class NotificationSwitcherState(val type: Int, val state: Boolean) : IEvent
