/*
 * Persists one user's unaccounted purchases map as a database entity, keyed by that user's id.
 */
package com.zennolor.twosteps.inAppBilling

import com.calredor.topface.billing.UnaccountedPurchasesMap
import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class UnaccountedPurchases(
        @Id var id: Long = getCurrentUserId() ?: 1,
        val unaccountedPurchasesMap: UnaccountedPurchasesMap = UnaccountedPurchasesMap()
) : IDb {

    val allUnaccountedPurchases: UnaccountedPurchasesMap
        get() = unaccountedPurchasesMap

    override fun setNewId(newId: Long) {
        id = newId
    }

}
