/*
 * Pairs a product id with its type validation; the secondary constructor wraps one detail callback
 * and a type string into a ProductTypeValidation.
 */
package com.calredor.topface.billing

data class ValidationObject(val productId: String, val productTypeValidation: ProductTypeValidation) {

    constructor(productId: String, type: String, detailInterfaces: IGooglePlayProductDetail) : this(productId,
            ProductTypeValidation(
                    type,
                    arrayOf(detailInterfaces)
            ))
}
