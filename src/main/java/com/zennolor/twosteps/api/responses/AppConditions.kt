/*
 * Holds app-wide input limits for text lengths, weight, height, photo size and age, each with a
 * default, and passes them between Android components by writing all eleven Ints in declaration
 * order and reading them back by position.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

data class AppConditions(
    val userStatusMaxLength: Int = 100,
    val userWeightMin: Int = 40,
    val userWeightMax: Int = 160,
    val userHeightMin: Int = 150,
    val userHeightMax: Int = 220,
    val userAboutMeMaxLength: Int = 1024,
    val photoWidthMin: Int = 200,
    val photoHeightMin: Int = 150,
    val userAgeMin: Int = 18,
    val userAgeMax: Int = 99,
    val userStringSettingMaxLength: Int = 1024
) : Parcelable {

    /**
     * The write order must match the constructor order used in createFromParcel: all values are
     * untagged Ints, so swapping two writes would silently swap those fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userStatusMaxLength)
        parcel.writeInt(userWeightMin)
        parcel.writeInt(userWeightMax)
        parcel.writeInt(userHeightMin)
        parcel.writeInt(userHeightMax)
        parcel.writeInt(userAboutMeMaxLength)
        parcel.writeInt(photoWidthMin)
        parcel.writeInt(photoHeightMin)
        parcel.writeInt(userAgeMin)
        parcel.writeInt(userAgeMax)
        parcel.writeInt(userStringSettingMaxLength)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks up a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppConditions> {
            override fun createFromParcel(parcel: Parcel): AppConditions {
                return AppConditions(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            // Every slot starts as null until the caller fills it.
            override fun newArray(size: Int): Array<AppConditions?> {
                return arrayOfNulls(size)
            }
        }
    }
}
