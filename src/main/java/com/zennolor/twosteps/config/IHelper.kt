/*
 * Contract for a step that reports problems through ErrorEmit; release is optional.
 */
package com.zennolor.twosteps.config

import com.calredor.scruffy.data.ErrorEmit

internal interface IHelper {
    fun doHelp(errorEmit: ErrorEmit)
    fun release() {}
}
