/*
 * Parcelable record holding one flag, keyed by the current user id or 1 when there is none;
 * setNewId reassigns that key.
 */
package com.zennolor.twosteps.config

import android.os.Parcelable

import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.getCurrentUserId

import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenSympathiesByPromoPopup(var id: Long = getCurrentUserId() ?: 1L, val enabled: Boolean = false) : Parcelable, IDb {
    override fun setNewId(newId: Long) {
        id = newId
    }
}
