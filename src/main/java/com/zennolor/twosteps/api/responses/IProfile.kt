package com.zennolor.twosteps.api.responses

import android.os.Parcelable

/**
 * Only form may be null; photos and profile are always present.
 */
interface IProfile: Parcelable {
    val form: IForm?
    val photos: Photos
    val profile: IBaseUser
    val distance: Int
    val isMutualPossible: Boolean
}
