/*
 * Keeps Google Play product lists. Each response is stored under the current user id, and its coin
 * and premium lists are pushed to the base class subjects. At construction, the stored response is
 * read back and replayed.
 */
package com.zennolor.twosteps.inAppBilling.products

import com.zennolor.twosteps.api.responses.GoogleProductsResponse
import com.zennolor.twosteps.api.responses.Product
import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.coins
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.premium

class GpProductManager : ProductManagerBase<GoogleProductsResponse, Product>() {
    override fun update(response: GoogleProductsResponse) {

        // Without a user id nothing is stored, but subscribers still get the new lists.
        getCurrentUserId()?.let {
            (response as? IDb)?.setNewId(it)
            getDb().boxFor(GoogleProductsResponse::class.java).put(response)
        }

        coins.onNext(response.coins())
        premium.onNext(response.premium())
    }

    override fun initLists(): GoogleProductsResponse? {
        return getCurrentUserId()
                ?.let { userId ->
                    getDb()
                            .takeIf { userId > 0 }
                            ?.boxFor(GoogleProductsResponse::class.java)
                            ?.get(userId)
                }
    }
}
