/*
 * Hand-written Parcelable that carries the registration wizard's settings between Android
 * components. writeToParcel and CREATOR.createFromParcel must keep the same field order: sex, a
 * length-prefixed int list, a presence-flagged boolean, then type and from as strings.
 */
package com.zennolor.twosteps.ui.registration

import android.os.Parcel
import android.os.Parcelable

import com.zennolor.twosteps.api.requests.AuthSocialLoginCredentials

data class RegistrationWizardParams(
    val sex: Int,
    val steps: ArrayList<Int>,
    var isEuCitizen: Boolean? = null,
    @AuthSocialLoginCredentials.Companion.NetworkType val type: String,
    val from: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RegistrationWizardParams> {
            override fun createFromParcel(parcel: Parcel): RegistrationWizardParams {
                return RegistrationWizardParams(
                    parcel.readInt(),
                    arrayListOf<Int>().apply { repeat(parcel.readInt()) { add(parcel.readInt()) } },
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<RegistrationWizardParams>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sex)
        // The count goes first so createFromParcel knows how many ints to read into the list.
        parcel.writeInt(steps.size)
        steps.forEach { parcel.writeInt(it) }
        // Presence flag, followed by the value only when present
        val euCitizen = isEuCitizen
        if (euCitizen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (euCitizen) 1 else 0)
        }
        parcel.writeString(type)
        parcel.writeString(from)
    }
}
