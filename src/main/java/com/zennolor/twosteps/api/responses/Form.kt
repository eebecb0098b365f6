/*
 * Holds profile form values as a data class that Android can pass between components through a
 * Parcel. writeToParcel writes every property in a fixed order. The nested Creator reads them back
 * in exactly that order and rebuilds the object through the constructor. Both sides must change
 * together whenever a property is added, removed or reordered, because Parcel data carries no
 * field names. Strings that come back null are replaced with empty strings, matching the
 * constructor defaults.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

/**
 * Every parameter has a default, so a Form built with no arguments has all ints at 0, all strings
 * empty and an empty countries list.
 */
data class Form(
    override val jobId: Int = 0,
    override val job: String = "",
    override val statusId: Int = 0,
    override val status: String = "",
    override val educationId: Int = 0,
    override val financesId: Int = 0,
    override val zodiacSign: Int = 0,
    override val characterId: Int = 0,
    override val smokingId: Int = 0,
    override val alcoholId: Int = 0,
    override val fitnessId: Int = 0,
    override val communicationId: Int = 0,
    override val weight: Int = 0,
    override val height: Int = 0,
    override val hairId: Int = 0,
    override val eyeId: Int = 0,
    override val childrenId: Int = 0,
    override val residenceId: Int = 0,
    override val carId: Int = 0,
    override val car: String = "",
    override val breastId: Int = 0,
    override val firstDating: String = "",
    override val achievements: String = "",
    override val countries: ArrayList<Int> = arrayListOf(),
    override val restaurants: String = "",
    override val valuables: String = "",
    override val aspirations: String = "",
    override val xstatus: Int = 0
) : Parcelable, IForm {

    /**
     * Returns 0 because no property holds a file descriptor or other special Parcel object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read contract for Creator.createFromParcel. Swapping two int
     * writes would not fail, but it would silently put values into the wrong properties on the
     * reading side.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeInt(jobId)
            it.writeString(job)
            it.writeInt(statusId)
            it.writeString(status)
            it.writeInt(educationId)
            it.writeInt(financesId)
            it.writeInt(zodiacSign)
            it.writeInt(characterId)
            it.writeInt(smokingId)
            it.writeInt(alcoholId)
            it.writeInt(fitnessId)
            it.writeInt(communicationId)
            it.writeInt(weight)
            it.writeInt(height)
            it.writeInt(hairId)
            it.writeInt(eyeId)
            it.writeInt(childrenId)
            it.writeInt(residenceId)
            it.writeInt(carId)
            it.writeString(car)
            it.writeInt(breastId)
            it.writeString(firstDating)
            it.writeString(achievements)
            // The list is stored as a length prefix followed by its items. For example, countries
            // [3, 7] is written as 2, 3, 7, and an empty list as a single 0.
            it.writeInt(countries.size)
            countries.forEach { country -> it.writeInt(country) }
            it.writeString(restaurants)
            it.writeString(valuables)
            it.writeString(aspirations)
            it.writeInt(xstatus)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Form> = Creator()

    }

    /**
     * Rebuilds a Form from a Parcel that was filled by writeToParcel.
     */
    class Creator : Parcelable.Creator<Form> {
        override fun createFromParcel(parcel: Parcel): Form {
            return parcel.run {
                val jobId = readInt()
                // The elvis operator turns a null read into an empty string so the non-null String
                // property can be set.
                val job = readString() ?: ""
                val statusId = readInt()
                val status = readString() ?: ""
                val educationId = readInt()
                val financesId = readInt()
                val zodiacSign = readInt()
                val characterId = readInt()
                val smokingId = readInt()
                val alcoholId = readInt()
                val fitnessId = readInt()
                val communicationId = readInt()
                val weight = readInt()
                val height = readInt()
                val hairId = readInt()
                val eyeId = readInt()
                val childrenId = readInt()
                val residenceId = readInt()
                val carId = readInt()
                val car = readString() ?: ""
                val breastId = readInt()
                val firstDating = readString() ?: ""
                val achievements = readString() ?: ""
                val countriesCount = readInt()
                // Reads exactly the number of ints given by the prefix, so the following string
                // reads stay aligned. A count of 0 yields an empty list.
                val countries = ArrayList<Int>(countriesCount).apply {
                    for (i in 0 until countriesCount) {
                        add(readInt())
                    }
                }
                val restaurants = readString() ?: ""
                val valuables = readString() ?: ""
                val aspirations = readString() ?: ""
                val xstatus = readInt()
                // Arguments are passed by position, so their order must match the constructor's
                // parameter order.
                Form(
                    jobId,
                    job,
                    statusId,
                    status,
                    educationId,
                    financesId,
                    zodiacSign,
                    characterId,
                    smokingId,
                    alcoholId,
                    fitnessId,
                    communicationId,
                    weight,
                    height,
                    hairId,
                    eyeId,
                    childrenId,
                    residenceId,
                    carId,
                    car,
                    breastId,
                    firstDating,
                    achievements,
                    countries,
                    restaurants,
                    valuables,
                    aspirations,
                    xstatus
                )

            }
        }

        /**
         * Supplies an array of nulls of the requested size for Parcel code that reads arrays of
         * Form.
         */
        override fun newArray(size: Int): Array<Form?> {
            return arrayOfNulls(size)
        }

    }
}
