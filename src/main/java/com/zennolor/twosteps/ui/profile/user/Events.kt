/*
 * Sealed set of user-profile bus events; its one case carries the user whose avatar the toolbar
 * shows.
 */
package com.zennolor.twosteps.ui.profile.user

import com.zennolor.twosteps.api.responses.IBaseUser
import com.zennolor.twosteps.utils.extensions.IEvent

sealed class Events : IEvent {

    data class UpdateToolbarAvatar(val user: IBaseUser) : Events()
}
