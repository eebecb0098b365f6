/*
 * Stores a generated uid as an ObjectBox row and passes it as a Parcelable, writing id then uuid.
 */
package com.zennolor.twosteps.config

import android.os.Parcel
import android.os.Parcelable
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class UniqueId(
    @Id var id : Long = 1,
    var uuid : String = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(uuid)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<UniqueId> = Creator()
    }

    class Creator : Parcelable.Creator<UniqueId> {
        override fun createFromParcel(parcel: Parcel): UniqueId {
            // Reads the long and then the string, matching writeToParcel; a null string fails on
            // the !!.
            return UniqueId(parcel.readLong(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UniqueId?> {
            return arrayOfNulls(size)
        }
    }

}
