/*
 * Parcelable pair of the popup variant (MUTUAL or FREE_MESSAGE) and the other user. The defaults
 * give a MUTUAL popup with no user.
 */
package com.zennolor.twosteps.ui.popups.mutual

import android.os.Parcelable
import com.zennolor.twosteps.api.responses.IBaseUser
import kotlinx.parcelize.Parcelize

@Parcelize
data class MutualPopupParams(
    @Type
    val type: Int = MUTUAL,
    val user: IBaseUser? = null
): Parcelable {

    companion object {
        const val MUTUAL = 1
        const val FREE_MESSAGE = 2
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class Type
}
