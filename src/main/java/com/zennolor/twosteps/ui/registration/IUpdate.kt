package com.zennolor.twosteps.ui.registration

import com.zennolor.twosteps.ui.registration.state.IScreenState

/**
 * Pushes a new screen state into a registration page.
 */
interface IUpdate {
    fun update(data: IScreenState?)
}
