/*
 * Function object that forwards each ProductDetails it receives to
 * BillingManager.putValidatedProduct.
 */
package com.calredor.topface.billing

import com.android.billingclient.api.ProductDetails

internal class ValidatedProductCallback(
    private val billingManager: BillingManager,
) : (ProductDetails) -> Unit {

    override fun invoke(productDetails: ProductDetails) {
        billingManager.putValidatedProduct(productDetails)
    }
}
