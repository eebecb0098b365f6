/*
 * Lists the values an implementation must expose for a product; isSubscription is a separate
 * property, so each implementation decides it.
 */
package com.zennolor.twosteps.api.responses

interface IProduct {
    val id: String
    val hash: String
    val price: Double
    val showType: Int
    val type: String
    val currencyCode: String
    val title: String
    val titleTemplate: String
    val introductoryPrice: Double
    val profit: Int
    val period: Int
    val trialPeriod: Int
    val value: Int
    val displayOnBuyScreen: Boolean

    val isSubscription: Boolean
}
