package com.zennolor.twosteps.inAppBilling

import com.zennolor.twosteps.api.responses.RobokassaProduct

/**
 * The product to buy and the place the purchase was started from.
 */
data class BuyProductInfo(val product: RobokassaProduct, val from: String)
