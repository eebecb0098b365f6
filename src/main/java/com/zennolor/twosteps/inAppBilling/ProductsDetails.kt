/*
 * ObjectBox entity storing a ProductsDetailsMap under an id that defaults to the current user's
 * id, or to 1 when getCurrentUserId gives null; allProductsDetails returns the same map.
 */
package com.zennolor.twosteps.inAppBilling

import com.calredor.topface.billing.ProductsDetailsMap
import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class ProductsDetails(
        @Id var id: Long = getCurrentUserId() ?: 1,
        val productsDetailsMap: ProductsDetailsMap = ProductsDetailsMap()
) : IDb {

    val allProductsDetails: ProductsDetailsMap
        get() = productsDetailsMap

    override fun setNewId(newId: Long) {
        id = newId
    }

}
