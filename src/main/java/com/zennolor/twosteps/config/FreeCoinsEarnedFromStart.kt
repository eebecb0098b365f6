/*
 * Records a per-user count and acquireCoins total as a Room entity keyed by id. It is also
 * Parcelable, written as a long followed by two ints in declaration order.
 */
package com.zennolor.twosteps.config

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.getCurrentUserId

@Entity(primaryKeys = arrayOf("id"))
data class FreeCoinsEarnedFromStart(@PrimaryKey(autoGenerate = false) var id: Long = (getCurrentUserId() ?: 1),
                                    val count: Int = 0,
                                    val acquireCoins: Int = 0) : Parcelable, IDb {

    override fun setNewId(newId: Long) {
        id = newId
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FreeCoinsEarnedFromStart> = Creator()
    }

    class Creator : Parcelable.Creator<FreeCoinsEarnedFromStart> {
        /**
         * The reads must follow writeToParcel's order: id, count, acquireCoins. Swapping the two
         * readInt calls would compile and silently exchange count and acquireCoins, because both
         * are ints.
         */
        override fun createFromParcel(parcel: Parcel): FreeCoinsEarnedFromStart = FreeCoinsEarnedFromStart(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt()
        )

        override fun newArray(size: Int): Array<FreeCoinsEarnedFromStart?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeInt(count)
        dest.writeInt(acquireCoins)
    }

    override fun describeContents(): Int {
        return 0
    }

}
