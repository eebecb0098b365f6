/*
 * Does for Robokassa products what the Google Play manager does for its own. Update tags the
 * response with the current user id, saves it and publishes its coin and premium lists. InitLists
 * loads the saved response for that user so the base constructor can replay it.
 */
package com.zennolor.twosteps.inAppBilling.products

import com.zennolor.twosteps.api.responses.RobokassaProduct
import com.zennolor.twosteps.api.responses.RobokassaProductsResponse
import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.coins
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.premium

class RobokassaProductManager : ProductManagerBase<RobokassaProductsResponse, RobokassaProduct>() {

    override fun update(response: RobokassaProductsResponse) {

        getCurrentUserId()?.let {
            (response as? IDb)?.setNewId(it)
            getDb().boxFor(RobokassaProductsResponse::class.java).put(response)
        }

        coins.onNext(response.coins())
        premium.onNext(response.premium())
    }

    override fun initLists(): RobokassaProductsResponse? {
        return getCurrentUserId()
                ?.let { userId ->
                    getDb()
                            .takeIf { userId > 0 }
                            ?.boxFor(RobokassaProductsResponse::class.java)
                            ?.get(userId)
                }
    }
}
