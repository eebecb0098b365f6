/*
 * Collects ValidationObject items and separately receives a product details result to check.
 */
package com.calredor.topface.billing

import com.android.billingclient.api.ProductDetailsResult

interface IValidator {
    fun addValidationObject(item: ValidationObject)
    fun checkResponse(response: ProductDetailsResult)
}
