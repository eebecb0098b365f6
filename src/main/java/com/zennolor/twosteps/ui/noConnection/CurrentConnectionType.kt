/*
 * Event wrapping an Int connection type constrained by the ConnectionType annotation.
 */
package com.zennolor.twosteps.ui.noConnection

import com.zennolor.twosteps.config.ConnectionStateManager.Companion.ConnectionType
import com.zennolor.twosteps.utils.extensions.IEvent

data class CurrentConnectionType(@ConnectionType val type: Int) : IEvent
