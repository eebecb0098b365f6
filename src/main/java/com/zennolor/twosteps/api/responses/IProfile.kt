package com.zennolor.twosteps.api.responses

import android.os.Parcelable

/**
 * form, photos and profile are always present.
 */
interface IProfile: Parcelable {
    val form: IForm
    val photos: Photos
    val profile: IBaseUser
    val distance: Int
    val isMutualPossible: Boolean
}
