/*
 * Product detail validation callback. validationFailed does nothing by default.
 */
package com.calredor.topface.billing

import com.android.billingclient.api.ProductDetails

interface IGooglePlayProductDetail {
    fun validationSuccessful(detail: ProductDetails)
    fun validationFailed(e: String) {

    }
}
