/*
 * Turns Play Billing product data into plain numbers, and merges, splits and streams billing
 * results. Period strings such as P1W become day counts, and micro-unit prices become currency
 * amounts by dividing by one million. Validation objects are folded into a map keyed by SKU id,
 * which unions their detail interfaces, and then turned back into one list or into subscription
 * and in-app lists. Consume, buy and in-app purchase query calls are wrapped in RxJava
 * Observables, and a price can be formatted per month with its currency.
 */
package com.zennolor.twosteps.inAppBilling

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.zennolor.twosteps.R
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.toDoubleSafe
import com.zennolor.twosteps.utils.extensions.toIntSafe
import com.zennolor.twosteps.utils.extensions.withCurrency
import io.reactivex.Observable
import java.util.Currency
import java.util.regex.Pattern

/**
 * Play Billing gives prices in micros, so 1,990,000 micros become 1.99.
 */
private const val PRICE_DIVIDER = 1000000.0

fun SkuDetails.calculateFreeTrialPeriodInDays() = freeTrialPeriod.getPeriodInDays()

fun SkuDetails.calculateSubscriptionPeriod() = subscriptionPeriod.getPeriodInDays()

fun SkuDetails.calculateIntroductoryPricePeriod() = introductoryPricePeriod.getPeriodInDays()

private fun String.getPeriodInDays(): Int {
    var daysQuantity = 0
    // Only the first number and unit found count, with a month taken as 30 days and a year as 365:
    // "P3M" gives 90, "P1Y2M" gives 365, and a string with no match gives 0.
    val pattern = Pattern.compile("P([0-9]+)(D|W|M|Y)")
    val matcher = pattern.matcher(this)
    if (matcher.find()) {
        val count = toIntSafe(matcher.group(1), 0)
        daysQuantity = when (matcher.group(2)) {
            "D" -> count
            "W" -> 7 * count
            "M" -> 30 * count
            "Y" -> 365 * count
            else -> 0
        }
    }
    return daysQuantity
}

fun SkuDetails.calculatePrice() = priceAmountMicros.getPrice()

/**
 * The introductory amount is parsed from text first, with 0.0 passed as the fallback, so 990000
 * becomes 0.99.
 */
fun SkuDetails.calculateIntroductoryPrice() = toDoubleSafe(introductoryPriceAmountMicros, 0.0).getPrice()

private fun Long.getPrice(): Double {
    val double = toDouble()
    return double / PRICE_DIVIDER
}

private fun Double.getPrice(): Double = this / PRICE_DIVIDER

/**
 * Entries that share a SKU id collapse into one. The type of the first entry is kept, and the
 * detail interfaces are unioned through a HashSet, so [a] and [a, b] give {a, b} in no set order.
 */
fun List<ValidationObject>.getHashMap(): HashMap<String, ProductTypeValidation> {
    val skuHashMapCheckDuplicate: HashMap<String, ProductTypeValidation> = hashMapOf()
    forEach {
        val skuId = it.skuId
        var productDetails = skuHashMapCheckDuplicate[skuId]
        if (productDetails == null) {
            productDetails = ProductTypeValidation(it.productTypeValidation.type, emptyArray())
        }
        val productType = productDetails.type
        val detailsList = productDetails.detailInterfaces.toHashSet()
        detailsList.addAll(it.productTypeValidation.detailInterfaces)
        val details = detailsList.toTypedArray()
        val productTypeValidation = ProductTypeValidation(productType, details)
        skuHashMapCheckDuplicate[skuId] = productTypeValidation
    }
    return skuHashMapCheckDuplicate
}

/**
 * The result follows the map's iteration order, not the order of the original list.
 */
fun HashMap<String, ProductTypeValidation>.getValidationObjectArray(): ArrayList<ValidationObject> {
    val validationObjects = ArrayList<ValidationObject>()
    keys.forEach {
        this[it]?.let { productDetails ->
            val skuDetailsNew = ValidationObject(it, productDetails)
            validationObjects.add(skuDetailsNew)
        }
    }
    return validationObjects
}

fun List<ValidationObject>.getNoDuplicatesArray(): ArrayList<ValidationObject> {
    val skuHashMapCheckDuplicate: HashMap<String, ProductTypeValidation> =
        getHashMap()
    return skuHashMapCheckDuplicate.getValidationObjectArray()
}

/**
 * Types other than SUBS and INAPP end up in neither list.
 */
fun List<ValidationObject>.getNoDuplicatesDividedByTypesArray(): Pair<List<ValidationObject>, List<ValidationObject>> {
    val skuHashMapCheckDuplicate: HashMap<String, ProductTypeValidation> =
        getHashMap()
    val validationObjectsResult: ArrayList<ValidationObject> =
        skuHashMapCheckDuplicate.getValidationObjectArray()
    val subsValidationObjects: List<ValidationObject> =
        validationObjectsResult.filter { it.productTypeValidation.type == BillingClient.SkuType.SUBS }
    val inAppValidationObjects: List<ValidationObject> =
        validationObjectsResult.filter { it.productTypeValidation.type == BillingClient.SkuType.INAPP }
    return Pair(subsValidationObjects, inAppValidationObjects)
}

fun PurchaseResponse.isSuccess() = responseCode == 0

/**
 * Each consume callback is emitted as a code-and-text pair, and the stream signals no completion
 * or error.
 */
fun BillingClient.observeConsuming(purchaseToken: String) =
    Observable.create<Pair<Int, String?>> { emitter ->
        this@observeConsuming.consumeAsync(purchaseToken) { responseCode, responseText ->
            emitter.onNext(Pair(responseCode, responseText))
        }
    }

fun GPBillingManager.getBuyProductObservable(
    activity: Activity,
    skuId: String,
    type: String,
    additionalData: AdditionalPayloadData,
    source: String,
    isTestPurchase: Boolean
): Observable<Purchase> {
    // Declared outside create so that doOnNext and doOnError can unregister the same callback
    // instance that was handed to buy.
    var responseCallback: IBillingResponse? = null

    return Observable.create<Purchase> { emitter ->
        responseCallback = object : IBillingResponse {
            override fun purchaseSuccess(purchase: Purchase) {
                emitter.onNext(purchase)
            }

            override fun purchaseFailed(responseCode: Int) {
                emitter.onError(PurchaseFailed(responseCode))
            }
        }

        val responseCode = buy(
            activity,
            skuId,
            type,
            additionalData,
            source,
            responseCallback,
            isTestPurchase
        )
        // these billing response codes are reported to the callback as a failed purchase
        if (listOf(6, 7, 5).contains(responseCode)) {
            // Whichever of the three codes buy returned, subscribers receive PurchaseFailed with
            // error code 6.
            responseCallback?.purchaseFailed(6)
        }
    }.doOnNext {
        responseCallback?.let { deletePurchaseCallback(skuId, it) }
    }.doOnError {
        responseCallback?.let { deletePurchaseCallback(skuId, it) }
    }
}

/**
 * Queries in-app purchases synchronously on subscription. A non-zero code or an empty list ends in
 * an error; otherwise each non-null purchase is emitted and no completion follows.
 */
fun GPBillingManager.queryPurchasesObservable() = Observable.create<Purchase> { event ->
    val purchasesResult =
        mBillingClient.queryPurchases(BillingClient.SkuType.INAPP)
    val purchases: MutableList<Purchase> =
        (purchasesResult.purchasesList ?: emptyList()).filterNotNull()
            .toMutableList()

    if (purchasesResult.responseCode != 0) {
        event.onError(
            QueryPurchaseThrowable(purchasesResult.responseCode,
                "Get purchases details for all the items bought within your app return error ${purchasesResult.responseCode}"
            )
        )
    } else {
        if (purchases.isNotEmpty()) {
            purchases.filterNotNull().forEach {
                event.onNext(it)
            }
        } else {
            event.onError(Throwable("Something wrong"))
        }
    }
}

/**
 * The per-month amount is price divided by amountDivider and formatted for the currency code. For
 * example, 12.0 over 12 gives 1.0 in that currency, and the per-month text is appended only when
 * requested.
 */
fun PriceAndCurrency.getPricePerMonth(amountDivider: Double, isNeedVipPriceDescription: Boolean): String =
    "${(price / amountDivider).withCurrency(Currency.getInstance(currency))}${if (isNeedVipPriceDescription) getString(
        R.string.per_month
    ) else ""}"
