/*
 * Describes the basic fields of a parcelable user; name, sex, age, city and photo are writable,
 * and photo may be null.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcelable

interface IBaseUser: Parcelable {

    val userId: Long

    val status: String

    var firstName: String

    var sex: Int

    var age: Int

    val lastVisit: Int

    var city: City

    val isFancy: Boolean

    val dating: DatingParams

    val state: State

    val premium: Boolean

    val banned: Boolean

    val deleted: Boolean

    var photo: Photo?
}
