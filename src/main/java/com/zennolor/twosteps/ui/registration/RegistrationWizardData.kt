/*
 * Holds the answers gathered while the registration wizard runs, with e-mail, name, birthday and
 * password still optional, and carries them between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order. The
 * nullable EU flag takes one or two ints. toFinal and toAnon turn the partial answers into a
 * RegistrationWizardFinalData whose strings are never null.
 */
package com.zennolor.twosteps.ui.registration

import android.os.Parcel
import android.os.Parcelable

import com.zennolor.twosteps.api.requests.AuthSocialLoginCredentials

data class RegistrationWizardData(
        val sex: Int,
        val isEuCitizen: Boolean?,

        var email: String? = null,
        var name: String? = null,
        var birthday: String? = null,
        var password: String? = null,
        @AuthSocialLoginCredentials.Companion.NetworkType
        var platform: String = "st"
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sex)
        // A presence int comes first: null writes just 0, true writes 1 then 1, and false writes 1
        // then 0. createFromParcel reads the second int only when the first is non-zero.
        dest.writeInt(if (isEuCitizen == null) 0 else 1)
        isEuCitizen?.let { dest.writeInt(if (it) 1 else 0) }

        dest.writeString(email)
        dest.writeString(name)
        dest.writeString(birthday)
        dest.writeString(password)
        // Platform is written last and is non-null, so it is read back with !!. The other strings
        // may be written as null.
        dest.writeString(platform)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * An anonymous account is created without e-mail and password.
     */
    fun toAnon() = RegistrationWizardFinalData(sex, isEuCitizen, "", name ?: "", birthday ?: "", "")

    /**
     * Missing answers become empty strings, so a null password gives an empty password rather than
     * a failure.
     */
    fun toFinal() = RegistrationWizardFinalData(sex, isEuCitizen, email ?: "", name ?: "", birthday ?: "", password ?: "")

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationWizardData> = object : Parcelable.Creator<RegistrationWizardData> {
            override fun createFromParcel(source: Parcel): RegistrationWizardData {
                return RegistrationWizardData(
                        source.readInt(),
                        if (source.readInt() == 0) null else source.readInt() != 0,

                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString()!!)
            }

            override fun newArray(size: Int): Array<RegistrationWizardData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
