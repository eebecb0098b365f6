/*
 * Carries the options for a single-line text input dialog and flattens them into a Parcel so they
 * can travel in a Bundle or Intent. createFromParcel rebuilds the object by reading the fields
 * back in the same order that writeToParcel wrote them.
 */
package com.zennolor.twosteps.ui.profile.own.dialogs

import android.os.Parcel
import android.os.Parcelable
import android.text.InputType

data class StringInputDialogSettings(
        val currentValue: String? = null,
        val positiveButtonText: String? = null,
        val negativeButtonText: String? = null,
        val dialogType: Int,
        val inputType: Int = InputType.TYPE_CLASS_TEXT,
        val validationRegexp: String? = null,
        val symbolLimit: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is a contract with createFromParcel. Values are read back by position,
     * so reordering one side without the other shifts every later value into the wrong property.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currentValue)
        dest.writeString(positiveButtonText)
        dest.writeString(negativeButtonText)
        dest.writeInt(dialogType)
        dest.writeInt(inputType)
        dest.writeString(validationRegexp)
        dest.writeInt(symbolLimit)
    }

    companion object CREATOR : Parcelable.Creator<StringInputDialogSettings> {
        override fun createFromParcel(parcel: Parcel): StringInputDialogSettings {
            return StringInputDialogSettings(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<StringInputDialogSettings?> {
            return arrayOfNulls(size)
        }
    }
}
