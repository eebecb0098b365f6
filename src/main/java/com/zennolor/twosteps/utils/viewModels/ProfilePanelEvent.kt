/*
 * Defines the bus events of a profile panel: Do events ask to skip or like a user at a place,
 * Banned carries a ban for a user and place, and Enable events turn the skip or like button on or
 * off, enabled by default.
 */
package com.zennolor.twosteps.utils.viewModels

import com.zennolor.twosteps.utils.extensions.IEvent

sealed class ProfilePanelEvent: IEvent{
    sealed class Do : ProfilePanelEvent() {
        data class Skip(val uid: Long, val place: Long): Do()
        data class Like(val uid: Long, val place: Long): Do()
    }
    sealed class Banned : ProfilePanelEvent() {
        data class Ban(val uid: Long, val place: Long): Banned()
    }
    sealed class Enable: ProfilePanelEvent() {
        data class Skip(val enable: Boolean = true): ProfilePanelEvent.Enable()
        data class Like(val enable: Boolean = true): ProfilePanelEvent.Enable()
    }
}
