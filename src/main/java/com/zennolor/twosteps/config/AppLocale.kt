/*
 * A parcelable, storable language choice tied to an id, which defaults to the current user id or 1
 * and can be replaced through setNewId.
 */
package com.zennolor.twosteps.config

import android.os.Parcelable
import android.text.TextUtils

import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.IEvent
import com.zennolor.twosteps.utils.extensions.getCurrentUserId

import kotlinx.parcelize.Parcelize

import java.util.Locale

@Parcelize
data class AppLocale(
        var id: Long = getCurrentUserId() ?: 1L,
        val language: String?
) : Parcelable, IEvent, IDb {

    override fun setNewId(newId: Long) {
        this.id = newId
    }

    fun getStoredLanguage(): String {
        // A null or empty language falls back to the device's default language code.
        return if (language == null || TextUtils.isEmpty(language)) Locale.getDefault().language
        else language
    }
}
