/*
 * Pairs a type string with an array of product-detail interfaces, using hand-written equality
 * because data classes compare arrays by reference.
 */
package com.calredor.topface.billing

data class ProductTypeValidation(
    val type: String,
    val detailInterfaces: Array<IGooglePlayProductDetail>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProductTypeValidation

        if (type != other.type) return false
        // The comparison is element by element and order-sensitive, so arrays [a, b] and [b, a]
        // are unequal.
        if (!detailInterfaces.contentEquals(other.detailInterfaces)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + detailInterfaces.contentHashCode()
        return result
    }
}
