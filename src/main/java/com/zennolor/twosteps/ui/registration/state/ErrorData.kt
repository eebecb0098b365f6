/*
 * Holds a registration error as a numeric code plus optional text, parcelled as an int followed by
 * a nullable string; errorText prefers the explicit text and otherwise resolves the code through
 * getString.
 */
package com.zennolor.twosteps.ui.registration.state

import android.os.Parcel
import android.os.Parcelable
import com.zennolor.twosteps.utils.extensions.getString

data class ErrorData(
    val code: Int,
    val text: String? = null
) : android.os.Parcelable {
    companion object CREATOR : Parcelable.Creator<ErrorData> {
        /**
         * Fields are read in the order writeToParcel writes them: the int first, then the string.
         */
        override fun createFromParcel(parcel: Parcel): ErrorData {
            return ErrorData(
                parcel.readInt(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<ErrorData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    val errorText get() = (text ?: code.getString())
}
