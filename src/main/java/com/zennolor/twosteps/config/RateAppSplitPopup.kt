/*
 * Parcelable rate-app popup settings with two timeouts and a version limited to V1 or V2 by
 * IntDef.
 */
package com.zennolor.twosteps.config

import android.os.Parcelable
import androidx.annotation.IntDef
import kotlinx.parcelize.Parcelize

@Parcelize
data class RateAppSplitPopup(
    var enabled: Boolean = false,
    var notNowTimeout: Int = 0,
    var badRateTimeout: Int = 0,
    @RatePopupVersion val version: Int = V1
) : Parcelable {

    /**
     * Uses data-class equality with a default instance. It is true only when the popup is
     * disabled, both timeouts are 0 and the version is V1.
     */
    fun isEmpty(): Boolean = this == RateAppSplitPopup()

    companion object {
        const val V1 = 1
        const val V2 = 2

        @Retention(AnnotationRetention.RUNTIME)
        @IntDef(V1, V2)
        annotation class RatePopupVersion
    }
}
