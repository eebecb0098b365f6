/*
 * Event wrapping a ConnectionState; the no-connection screen dispatches it after a successful
 * ping.
 */
package com.zennolor.twosteps.ui.noConnection

import com.zennolor.twosteps.config.ConnectionStateManager.Companion.ConnectionState
import com.zennolor.twosteps.utils.extensions.IEvent

data class ApplicationConnected(val state: ConnectionState) : IEvent
