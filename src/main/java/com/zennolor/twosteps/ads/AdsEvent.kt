/*
 * Holds an ad event's type code, event code and extra Bundle. Both codes default to the zero
 * UNDEFINED constants.
 */
package com.zennolor.twosteps.ads

import android.os.Bundle

open class AdsEvent(
        open val type: Int = UNDEFINED_TYPE,
        open val event: Int = UNDEFINED_EVENT,
        open val extra: Bundle = Bundle()
) {
    companion object {
        const val UNDEFINED_TYPE = 0
        const val UNDEFINED_EVENT = 0
    }
}
