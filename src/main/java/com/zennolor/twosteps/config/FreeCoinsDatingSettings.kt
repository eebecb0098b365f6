/*
 * Stores per-user free-coins dating options as a Room entity keyed by id. The FreeCoinsDating
 * fields are embedded as columns whose names carry the prefix "options". In parcel form, the id
 * comes first as a long, followed by the options' own nine-int layout. createFromParcel delegates
 * that second part to FreeCoinsDating.CREATOR, so it reads exactly what options.writeToParcel
 * wrote.
 */
package com.zennolor.twosteps.config

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.IEvent
import com.zennolor.twosteps.utils.extensions.getCurrentUserId

@Suppress("FoldInitializerAndIfToElvis", "CanBeParameter")
@Entity(primaryKeys = arrayOf("id"))
@Keep
data class FreeCoinsDatingSettings(@PrimaryKey(autoGenerate = false) var id: Long = (getCurrentUserId() ?: 1),
                                   @Embedded(prefix = "options") val options: FreeCoinsDating = FreeCoinsDating()) : Parcelable, IEvent, IDb {

    /**
     * Mutates the key in place. Because id takes part in the data class's equals and hashCode, an
     * instance already held in a hash set or map should not be rekeyed.
     */
    override fun setNewId(newId: Long) {
        id = newId
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FreeCoinsDatingSettings> = Creator()
    }

    class Creator : Parcelable.Creator<FreeCoinsDatingSettings> {
        override fun createFromParcel(parcel: Parcel): FreeCoinsDatingSettings = FreeCoinsDatingSettings(
                parcel.readLong(),
                FreeCoinsDating.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<FreeCoinsDatingSettings?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        options.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
