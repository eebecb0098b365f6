/*
 * ObjectBox entity storing a DevelopersPayloadMap. Its id defaults to the current user's id, or to
 * 1 when getCurrentUserId gives null, and setNewId can replace that id.
 */
package com.zennolor.twosteps.inAppBilling

import com.calredor.topface.billing.DevelopersPayloadMap
import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class DevelopersPayload(
        @Id var id: Long = getCurrentUserId() ?: 1,
        val developersPayloadMap: DevelopersPayloadMap = DevelopersPayloadMap()
) : IDb {

    val developersPayload: DevelopersPayloadMap
        get() = developersPayloadMap

    override fun setNewId(newId: Long) {
        id = newId
    }

}
