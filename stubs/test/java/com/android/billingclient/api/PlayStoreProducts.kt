// A helper of the Play billing service stand-in (billing/PlayBillingService.kt), in the Play Billing library's
// package: the library builds ProductDetails only inside it (from the JSON the store sends) and reads the products
// a query asks for through package accessors.
package com.android.billingclient.api

/** The (product id, product type) pairs that [params] asks for. */
fun askedProducts(params: QueryProductDetailsParams): List<Pair<String, String>> =
        params.zza().map { (it as QueryProductDetailsParams.Product).let { p -> p.zza() to p.zzb() } }

/** The product details of the store's [json] entry, as the library builds them. */
fun productDetails(json: String) = ProductDetails(json)
