/*
 * Pairs a SKU id with its product type validation data.
 */
package com.zennolor.twosteps.inAppBilling

data class ValidationObject(
        val skuId: String,
        val productTypeValidation: ProductTypeValidation
) {
    /**
     * Wraps the single detail in a one-element array.
     */
    constructor(skuId: String, type: String, detailInterfaces: IGooglePlaySkuDetail) : this(skuId, ProductTypeValidation(type, arrayOf(detailInterfaces)))
}
