/*
 * Parcelable per-user boolean record whose id can be reassigned after creation.
 */
package com.zennolor.twosteps.config

import android.os.Parcelable
import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import kotlinx.parcelize.Parcelize

/**
 * id falls back to 1 when getCurrentUserId returns null.
 */
@Parcelize
data class BanShownSetting(var id: Long = getCurrentUserId() ?: 1L, val yeah: Boolean = false) :
        Parcelable, IDb {
    override fun setNewId(newId: Long) {
        id = newId
    }
}
