/*
 * Holds the fields returned after sending a like and moves them through an Android Parcel.
 * writeToParcel writes each field in declaration order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. Booleans travel as the ints 1 or 0.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable
import com.zennolor.twosteps.config.FreeCoinsDating
import com.zennolor.twosteps.config.FreeCoinsDatingAd

data class LikeSendResponse(
    val photosCount: Int=0,
    val boughtSympathy: Boolean=false,
    val profile: UserProfile= UserProfile(),
    val feedId: Int=0,
    val type: Int=0,
    val created: Long=0,
    val target: Int=-1,
    val unread: Boolean=false,
    val freeCoinsDatingAd: FreeCoinsDatingAd?=null,
    val freeCoinsDating: FreeCoinsDating?=null
) : Parcelable {
    /**
     * The reads must follow writeToParcel's order exactly, because adding, removing or reordering
     * a field on one side shifts every later read. Each optional object is preceded by an int
     * flag, where 0 means null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt() != 0,
        UserProfile.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt() != 0,
    if(parcel.readInt()==0) null else FreeCoinsDatingAd.CREATOR.createFromParcel(parcel),
    if(parcel.readInt()==0) null else FreeCoinsDating.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(photosCount)
        parcel.writeInt(if (boughtSympathy) 1 else 0)
        // The profile is written inline with no presence flag, so the reader always builds a
        // UserProfile at this position.
        profile.writeToParcel(parcel, flags)
        parcel.writeInt(feedId)
        parcel.writeInt(type)
        parcel.writeLong(created)
        parcel.writeInt(target)
        parcel.writeInt(if (unread) 1 else 0)
        // Writing only 0 for null, or 1 followed by the object's data, lets the constructor decide
        // whether to read a nested object.
        if(freeCoinsDatingAd==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            freeCoinsDatingAd.writeToParcel(parcel, flags)
        }
        if(freeCoinsDating==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            freeCoinsDating.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LikeSendResponse> {
        override fun createFromParcel(parcel: Parcel): LikeSendResponse {
            return LikeSendResponse(parcel)
        }

        override fun newArray(size: Int): Array<LikeSendResponse?> {
            return arrayOfNulls(size)
        }
    }
}
