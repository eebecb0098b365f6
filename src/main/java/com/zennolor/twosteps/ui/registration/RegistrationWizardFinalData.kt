/*
 * Carries the completed registration answers, all as non-null strings, as a Parcelable built by
 * RegistrationWizardData.toFinal or toAnon. Its parcel layout matches RegistrationWizardData
 * without the trailing platform string, and CREATOR reads the fields back in the order they were
 * written.
 */
package com.zennolor.twosteps.ui.registration

import android.os.Parcel
import android.os.Parcelable

data class RegistrationWizardFinalData(
        val sex: Int,
        val isEuCitizen: Boolean?,
        val email: String,
        val name: String,
        val birthday: String,
        val password: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sex)
        // This uses the same encoding as RegistrationWizardData: 0 for null, otherwise 1 followed
        // by 1 or 0 for the value.
        dest.writeInt(if (isEuCitizen == null) 0 else 1)
        isEuCitizen?.let { dest.writeInt(if (it) 1 else 0) }

        dest.writeString(email)
        dest.writeString(name)
        dest.writeString(birthday)
        dest.writeString(password)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationWizardFinalData> = object : Parcelable.Creator<RegistrationWizardFinalData> {
            override fun createFromParcel(source: Parcel): RegistrationWizardFinalData {
                return RegistrationWizardFinalData(
                        source.readInt(),
                        if (source.readInt() == 0) null else source.readInt() != 0,

                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!)
            }

            override fun newArray(size: Int): Array<RegistrationWizardFinalData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
