/*
 * Storage contract with one read and one save for each of three maps: validated product details,
 * unaccounted purchases and developer payloads. Each save takes the whole map, not single entries.
 */
package com.calredor.topface.billing

import io.reactivex.Observable

/**
 * Reads come back as Observables; saves report success as Boolean.
 */
interface IBillingDb {
    fun getValidatedProducts(): Observable<ProductsDetailsMap>

    fun saveValidatedProducts(map: ProductsDetailsMap): Boolean

    fun getUnaccountedPurchases(): Observable<UnaccountedPurchasesMap>

    fun saveUnaccountedPurchases(map: UnaccountedPurchasesMap): Boolean

    fun getDevelopersPayload(): Observable<DevelopersPayloadMap>

    fun saveDevelopersPayload(map: DevelopersPayloadMap): Boolean
}
