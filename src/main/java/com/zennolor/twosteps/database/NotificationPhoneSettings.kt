/*
 * ObjectBox entity holding per-user switches for notification LED and vibration, both on by
 * default and mutable in place.
 */
package com.zennolor.twosteps.database

import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class NotificationPhoneSettings(
    @Id
    var id: Long = getCurrentUserId() ?: 1L,
    var isLedEnabled:Boolean = true,
    var  isVibrationEnabled:Boolean = true,
): IDb {
    override fun setNewId(newId: Long) {
        id = newId
    }
}
