/*
 * Parcelable record pairing an id with a timeShow value, id replaceable through IDb.
 */
package com.zennolor.twosteps.config

import android.os.Parcelable
import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import kotlinx.parcelize.Parcelize

@Parcelize
data class WhenShowPopUp (
    var id: Long = getCurrentUserId() ?: 1L,
    var timeShow: Long = 0
) : Parcelable, IDb {

    override fun setNewId(newId: Long) {
        this.id = newId
    }

}
