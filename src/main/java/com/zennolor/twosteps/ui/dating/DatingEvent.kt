/*
 * Defines the two dating actions, Like and Skip, as a sealed IEvent hierarchy, so handlers can
 * match them exhaustively.
 */
package com.zennolor.twosteps.ui.dating

import com.zennolor.twosteps.api.responses.IBaseUser
import com.zennolor.twosteps.utils.extensions.IEvent

sealed class DatingEvent: IEvent {
    /**
     * Only Like carries isMutual; both default photoId to null and isNeedSendRequest to true.
     */
    data class Like(val user: IBaseUser, val photoId: Long? = null, val place: Long, val isMutual: Boolean, val isNeedSendRequest: Boolean = true) : DatingEvent()
    data class Skip(val user: IBaseUser, val photoId: Long? = null, val place: Long, val isNeedSendRequest: Boolean = true) : DatingEvent()
}
