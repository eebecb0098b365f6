/*
 * Wraps a list of dating profiles under a Long id for Parcel transfer; the id defaults to the
 * current user's id, or 1 when that lookup is null, and setNewId replaces it.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcel
import android.os.Parcelable
import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.getCurrentUserId

data class SearchList(
    var id: Long = getCurrentUserId() ?: 1L,
    val users: DatingProfileList = DatingProfileList()
) : Parcelable, IDb {

    override fun setNewId(newId: Long) {
        id = newId
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeLong(id)
        // The profile list is written inline after the id, so reading must take the id first and
        // then let the list's own creator consume the rest.
        users.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<SearchList> {
            override fun createFromParcel(parcel: Parcel) = SearchList(
                id = parcel.readLong(),
                users = parcel.run { DatingProfileList.CREATOR.createFromParcel(parcel) }
            )

            override fun newArray(size: Int): Array<SearchList?> = arrayOfNulls(size)
        }
    }
}
