/*
 * Event type for tab switches; ShowDating is its only case.
 */
package com.zennolor.twosteps.config

import com.zennolor.twosteps.utils.extensions.IEvent

sealed class TabNavigation : IEvent {
    class ShowDating : TabNavigation()
}
