/*
 * Holds a user's profile answers together with a similarity score and a per-attribute match flag,
 * and makes the whole object Parcelable so Android can pass it between components. writeToParcel
 * writes every field in one fixed sequence, and Creator.createFromParcel reads them back in that
 * same sequence, so the two lists must change together. Booleans travel as 1/0 ints, and the
 * country list travels as a count followed by its elements.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so an empty UserForm() is valid. The override properties satisfy
 * IForm, while similarity and the Boolean flags exist only on this class.
 */
data class UserForm(
    val similarity: Int = 0,
    val jobSimilarity: Boolean = false,
    val statusSimilarity: Boolean = false,
    val educationSimilarity: Boolean = false,
    val financesSimilarity: Boolean = false,
    val characterSimilarity: Boolean = false,
    val smokingSimilarity: Boolean = false,
    val alcoholSimilarity: Boolean = false,
    val fitnessSimilarity: Boolean = false,
    val communicationSimilarity: Boolean = false,
    val weightSimilarity: Boolean = false,
    val heightSimilarity: Boolean = false,
    val hairSimilarity: Boolean = false,
    val eyeSimilarity: Boolean = false,
    val childrenSimilarity: Boolean = false,
    val residenceSimilarity: Boolean = false,
    val carSimilarity: Boolean = false,
    val breastSimilarity: Boolean = false,
    val countriesSimilarity: Boolean = false,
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
    override val xstatus: Int = 0,
) : Parcelable, IForm {
    // Parcel has no field names, so position alone identifies each value. Inserting, removing or
    // reordering a write without the matching change in createFromParcel shifts every later read
    // onto the wrong field.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(similarity)
        // A Boolean is stored as an int. The reader treats any nonzero value as true, so only 0
        // reads back false.
        parcel.writeInt(if (jobSimilarity) 1 else 0)
        parcel.writeInt(if (statusSimilarity) 1 else 0)
        parcel.writeInt(if (educationSimilarity) 1 else 0)
        parcel.writeInt(if (financesSimilarity) 1 else 0)
        parcel.writeInt(if (characterSimilarity) 1 else 0)
        parcel.writeInt(if (smokingSimilarity) 1 else 0)
        parcel.writeInt(if (alcoholSimilarity) 1 else 0)
        parcel.writeInt(if (fitnessSimilarity) 1 else 0)
        parcel.writeInt(if (communicationSimilarity) 1 else 0)
        parcel.writeInt(if (weightSimilarity) 1 else 0)
        parcel.writeInt(if (heightSimilarity) 1 else 0)
        parcel.writeInt(if (hairSimilarity) 1 else 0)
        parcel.writeInt(if (eyeSimilarity) 1 else 0)
        parcel.writeInt(if (childrenSimilarity) 1 else 0)
        parcel.writeInt(if (residenceSimilarity) 1 else 0)
        parcel.writeInt(if (carSimilarity) 1 else 0)
        parcel.writeInt(if (breastSimilarity) 1 else 0)
        parcel.writeInt(if (countriesSimilarity) 1 else 0)
        parcel.writeInt(jobId)
        // The String properties are non-null, so a string is always written here. This matters
        // because the reader applies !! to each readString result.
        parcel.writeString(job)
        parcel.writeInt(statusId)
        parcel.writeString(status)
        parcel.writeInt(educationId)
        parcel.writeInt(financesId)
        parcel.writeInt(zodiacSign)
        parcel.writeInt(characterId)
        parcel.writeInt(smokingId)
        parcel.writeInt(alcoholId)
        parcel.writeInt(fitnessId)
        parcel.writeInt(communicationId)
        parcel.writeInt(weight)
        parcel.writeInt(height)
        parcel.writeInt(hairId)
        parcel.writeInt(eyeId)
        parcel.writeInt(childrenId)
        parcel.writeInt(residenceId)
        parcel.writeInt(carId)
        parcel.writeString(car)
        parcel.writeInt(breastId)
        parcel.writeString(firstDating)
        parcel.writeString(achievements)
        // The list is length-prefixed so the reader knows how many ints follow. For example,
        // countries [3, 7] writes 2, 3, 7, and an empty list writes just 0.
        parcel.writeInt(countries.size)
        countries.forEach {
            parcel.writeInt(it)
        }
        parcel.writeString(restaurants)
        parcel.writeString(valuables)
        parcel.writeString(aspirations)
        // This is the final value written. A new field appended after it needs a read at the same
        // final position in createFromParcel.
        parcel.writeInt(xstatus)
    }

    // Returning 0 declares that the parcel contains no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Rebuilds a UserForm from a Parcel written by writeToParcel, consuming values in the order
    // they were written.
    class Creator : Parcelable.Creator<UserForm> {
        override fun createFromParcel(parcel: Parcel): UserForm {
            // Kotlin evaluates named arguments in the order they appear at the call site. The
            // order of this argument list therefore decides which parcel value each parameter
            // receives, and it must mirror writeToParcel.
            return UserForm(
                similarity = parcel.readInt(),
                jobSimilarity = parcel.readInt() != 0,
                statusSimilarity = parcel.readInt() != 0,
                educationSimilarity = parcel.readInt() != 0,
                financesSimilarity = parcel.readInt() != 0,
                characterSimilarity = parcel.readInt() != 0,
                smokingSimilarity = parcel.readInt() != 0,
                alcoholSimilarity = parcel.readInt() != 0,
                fitnessSimilarity = parcel.readInt() != 0,
                communicationSimilarity = parcel.readInt() != 0,
                weightSimilarity = parcel.readInt() != 0,
                heightSimilarity = parcel.readInt() != 0,
                hairSimilarity = parcel.readInt() != 0,
                eyeSimilarity = parcel.readInt() != 0,
                childrenSimilarity = parcel.readInt() != 0,
                residenceSimilarity = parcel.readInt() != 0,
                carSimilarity = parcel.readInt() != 0,
                breastSimilarity = parcel.readInt() != 0,
                countriesSimilarity = parcel.readInt() != 0,
                jobId = parcel.readInt(),
                job = parcel.readString()!!,
                statusId = parcel.readInt(),
                status = parcel.readString()!!,
                educationId = parcel.readInt(),
                financesId = parcel.readInt(),
                zodiacSign = parcel.readInt(),
                characterId = parcel.readInt(),
                smokingId = parcel.readInt(),
                alcoholId = parcel.readInt(),
                fitnessId = parcel.readInt(),
                communicationId = parcel.readInt(),
                weight = parcel.readInt(),
                height = parcel.readInt(),
                hairId = parcel.readInt(),
                eyeId = parcel.readInt(),
                childrenId = parcel.readInt(),
                residenceId = parcel.readInt(),
                carId = parcel.readInt(),
                car = parcel.readString()!!,
                breastId = parcel.readInt(),
                firstDating = parcel.readString()!!,
                achievements = parcel.readString()!!,
                countries = arrayListOf<Int>().also { list ->
                    repeat(parcel.readInt()) {
                        // The repeat count is the size prefix written earlier, so the loop
                        // consumes exactly the elements that follow it. With 2, 3, 7 in the
                        // parcel, the list becomes [3, 7], and the next readString starts after
                        // the 7.
                        list.add(parcel.readInt())
                    }
                },
                restaurants = parcel.readString()!!,
                valuables = parcel.readString()!!,
                aspirations = parcel.readString()!!,
                xstatus = parcel.readInt()
            )
        }

        /**
         * Android uses this to allocate typed arrays when unparceling arrays of UserForm. Slots
         * start null.
         */
        override fun newArray(size: Int): Array<UserForm?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserForm> = Creator()
    }
}
