package com.zennolor.twosteps.utils.extensions

import com.zennolor.twosteps.config.UserOptions

/**
 * Contract for a banner that decides from UserOptions whether it applies, and that can be stopped.
 */
interface IBannerInit {
    fun filter(options: UserOptions): Boolean
    fun stop()
}
