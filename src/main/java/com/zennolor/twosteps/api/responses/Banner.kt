/*
 * Parcelable banner record whose id is a var so that the IDb setNewId override can replace it.
 */
package com.zennolor.twosteps.api.responses

import android.os.Parcelable

import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.getCurrentUserId

import kotlinx.parcelize.Parcelize

@Parcelize
data class Banner(
        var id: Long = getCurrentUserId() ?: 1L,
        val type: String = "",
        val name: String = "",
        val url: String = "",
        val action: String = "",
        val parameter: String = "",
        val adAppId: String = ""
) : Parcelable, IDb {
    override fun setNewId(newId: Long) {
        id = newId
    }
}
