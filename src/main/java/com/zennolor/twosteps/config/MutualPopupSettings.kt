/*
 * One popup request: the user, whether to skip waiting, and a millisecond delay.
 */
package com.zennolor.twosteps.config

import com.zennolor.twosteps.api.responses.IBaseUser

data class MutualPopupSettings(val user: IBaseUser, val showImmediately: Boolean = false, val delay: Long = 0)
