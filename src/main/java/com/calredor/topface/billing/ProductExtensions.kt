/*
 * Extension helpers around the Play Billing library turn product details into periods in days,
 * prices in currency units and currency codes. They also merge validation entries by product id,
 * wrap asynchronous billing calls as RxJava Observables, and render codes and purchases as log
 * text. Periods flow from ISO 8601 strings through getPeriodInDays, and Int.getPeriod maps a day
 * count back to a unit and a count. The Observable wrappers emit once per billing callback and
 * never call onComplete. getBuyProductObservable registers a listener through buy and removes it
 * with deletePurchaseCallback on the first result or error.
 */
package com.calredor.topface.billing

import android.app.Activity

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsResult
import com.android.billingclient.api.SkuDetails

import io.reactivex.Observable

import java.util.Locale
import java.util.regex.Pattern

fun BillingManager.getTypeByProductId(productId: String): String {
    // An id that getAllProductDetails() does not know yields an empty string, not null.
    return getAllProductDetails()[productId]?.productType ?: ""
}

fun String.getTypeByProductId(manager: BillingManager): String {
    return manager.getTypeByProductId(this)
}

// first: period unit (1 - days, 2 - weeks, 3 - months, 4 - years), second: number of units
fun Int.getPeriod(): Pair<Int, Int> =
    when {
        // The branches are tested in order, so weeks win: 14 gives (2, 2), 60 gives (3, 2), 360
        // gives (4, 1), 365 gives (4, 1), and 35 falls through to days as (1, 35); 0 matches the
        // first branch as (2, 0).
        this % 7 == 0 && this / 7 <= 4 -> Pair(2, this / 7)
        this % 30 == 0 && this / 30 < 12 -> Pair(3, this / 30)
        this % 30 == 0 && this / 30 == 12 -> Pair(4, this / 360)
        this % 365 == 0 -> Pair(4, this / 365)
        else -> Pair(1, this)
    }

/**
 * Null when there are no subscription offers or no zero-priced phase.
 */
fun ProductDetails.calculateFreeTrialPeriodInDays() =
    freePricingPhase()?.billingPeriod?.getPeriodInDays()

/**
 * Phases of all offers are flattened in offer order, and the first phase priced at 0 micros counts
 * as the free phase.
 */
fun ProductDetails.freePricingPhase(): ProductDetails.PricingPhase? =
    subscriptionOfferDetails?.map {
        it.pricingPhases.pricingPhaseList
    }?.flatten()?.firstOrNull {
        it.priceAmountMicros == 0L
    }

fun ProductDetails.notFreePricingPhase(): ProductDetails.PricingPhase? =
    subscriptionOfferDetails?.map {
        it.pricingPhases.pricingPhaseList
    }?.flatten()?.firstOrNull {
        it.priceAmountMicros != 0L
    }

fun ProductDetails.calculateIntroductoryPricePeriod(): Int {
    // Returns 1 for every product, whatever its details hold.
    return 1
}

fun ProductDetails.calculateSubscriptionPeriod() =
    subscriptionOfferDetails?.first()?.basePlanId?.uppercase(Locale.ROOT)?.getPeriodInDays()

fun String?.toIntSafe(defaultValue: Int = -1): Int {
    return try {
        // A null receiver and non-numeric or out-of-range text both give defaultValue.
        this?.toInt() ?: defaultValue
    } catch (nfe: NumberFormatException) {
        defaultValue
    }
}

// Parses an ISO 8601 period such as "P1M" into an approximate number of days
fun String.getPeriodInDays(): Int {
    // find() matches anywhere in the string, and only the first unit is used: "P1M" gives 30,
    // "P2W" gives 14, "P1Y" gives 365, and "P1Y6M" gives 365. Text with no match gives 0.
    val regexPattern = Pattern.compile("P([0-9]+)(D|W|M|Y)")
    val matcher = regexPattern.matcher(this)
    val isSubscriptionPeriodPresent = matcher.find()

    if (isSubscriptionPeriodPresent) {
        // A digit run too large for Int becomes 0 through toIntSafe, so the result is 0 days.
        val period = matcher.group(1).toIntSafe(0)
        val mnemonicTime = matcher.group(2)
        val timeMultiplier = when (mnemonicTime) {
            "D" -> 1
            "W" -> 7
            "M" -> 30
            "Y" -> 365
            else -> 0
        }
        return period * timeMultiplier
    }

    return 0
}

/**
 * Uses priceAmountMicros(), so for example 4990000 micros gives 4.99; null when the type is
 * neither subs nor inapp or the offer list is null.
 */
fun ProductDetails.calculatePrice(): Double? =
    priceAmountMicros()?.getPrice()

fun SkuDetails.calculateIntroductoryPrice(): Double =
    introductoryPriceAmountMicros.toDouble().getPrice()

private fun Double.getPrice(): Double =
    this / PRICE_DIVIDER

private fun Long.getPrice(): Double =
    this / PRICE_DIVIDER

/**
 * Micros per currency unit.
 */
private const val PRICE_DIVIDER = 1000000.0

/**
 * Entries sharing a productId are merged. The type of the first entry seen is kept, and detail
 * interfaces are unioned through a HashSet, so equal details collapse and their order is lost.
 */
fun List<ValidationObject>.getHashMap(): HashMap<String, ProductTypeValidation> {
    val hashMap = HashMap<String, ProductTypeValidation>()
    for (obj in this) {
        val key = obj.productId
        val productTypeValidation = hashMap[obj.productId]
            ?: ProductTypeValidation(obj.productTypeValidation.type, arrayOf())
        val type = productTypeValidation.type
        val details = HashSet<IGooglePlayProductDetail>()
        details.addAll(productTypeValidation.detailInterfaces)
        details.addAll(obj.productTypeValidation.detailInterfaces)
        hashMap[key] = ProductTypeValidation(type, details.toTypedArray())
    }
    return hashMap
}

/**
 * Output order follows HashMap iteration, not input order.
 */
fun HashMap<String, ProductTypeValidation>.getValidationObjectArray(): ArrayList<ValidationObject> {
    val array = ArrayList<ValidationObject>()
    for (key in this.keys) {
        val productTypeValidation = this[key]
        productTypeValidation?.let {
            array.add(ValidationObject(key, productTypeValidation))
        }
    }
    return array
}

fun List<ValidationObject>.getNoDuplicatesArray() =
    getHashMap().getValidationObjectArray()

/**
 * Entries whose type is neither "subs" nor "inapp" appear in neither list.
 */
fun List<ValidationObject>.getNoDuplicatesDividedByTypesArray() =
    getHashMap().getValidationObjectArray().let { array ->
        Pair(
            array.filter { it.productTypeValidation.type == "subs" },
            array.filter { it.productTypeValidation.type == "inapp" }
        )
    }

val PurchaseResponse.isSuccess: Boolean get() = responseCode == BillingClient.BillingResponseCode.OK

/**
 * Each listener call emits (responseCode, token); failure codes arrive through onNext, not
 * onError.
 */
fun BillingClient.observeConsuming(purchaseToken: String): Observable<Pair<Int, String>> =
    Observable.create { emitter ->
        val consumeResponseListener = ConsumeResponseListener { billingResult, token ->
            emitter.onNext(Pair(billingResult.responseCode, token))
        }
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
        this.consumeAsync(params, consumeResponseListener)
    }

/**
 * Emits the raw result pair for every callback, leaving response-code checks to the subscriber.
 */
fun BillingClient.queryProductDetailsRx(params: QueryProductDetailsParams): Observable<Pair<BillingResult, QueryProductDetailsResult>> =
    Observable.create { emitter ->
        this.queryProductDetailsAsync(params) { billingResult, productDetailsResult ->
            emitter.onNext(Pair(billingResult, productDetailsResult))
        }
    }

fun BillingClient.observeAcknowledgePurchase(purchaseToken: String): Observable<Pair<Int, String>> =
    Observable.create { emitter ->
        acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()) {
            // Emits the debug message as the second value, not the token as observeConsuming does.
            emitter.onNext(Pair(it.responseCode, it.debugMessage))
        }
    }

fun BillingManager.getBuyProductObservable(
    activity: Activity,
    productId: String,
    type: String,
    additionalData: AdditionalPayloadData,
    source: String
): Observable<Purchase> {

    // Shared by the create block and the doOnNext/doOnError hooks so that the same listener
    // instance gets removed; it is set only once subscribed.
    var purchaseResponseCallback: IBillingResponse? = null

    return Observable.create<Purchase> { emitter ->
        val listener = object : IBillingResponse {
            override fun purchaseFailed(responseCode: Int) {
                emitter.onError(PurchaseFailed(responseCode))
            }

            override fun purchaseSuccess(purchase: Purchase) {
                emitter.onNext(purchase)
            }
        }
        purchaseResponseCallback = listener
        val responseCode = buy(
            activity,
            productId,
            type,
            additionalData,
            source,
            listener
        )
        // If buy returns ERROR, ITEM_ALREADY_OWNED or DEVELOPER_ERROR, the stream fails at once
        // with the fixed code 6 rather than the returned code.
        if ((responseCode in listOf(
                BillingClient.BillingResponseCode.ERROR,
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED,
                BillingClient.BillingResponseCode.DEVELOPER_ERROR
            ))
        ) {
            purchaseResponseCallback?.purchaseFailed(6)
        }
    }.doOnNext {
        // The listener is removed after the first purchase delivered.
        purchaseResponseCallback?.let { callback ->
            deletePurchaseCallback(productId, callback)
        }
    }.doOnError {
        purchaseResponseCallback?.let { callback ->
            deletePurchaseCallback(productId, callback)
        }
    }
}

// region log
fun Int.associateCodeWithMessage(): String = when (this) {
    // Codes not listed here fall to "UNKNOWN, code:N".
    BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> "SERVICE_TIMEOUT"
    BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> "FEATURE_NOT_SUPPORTED"
    BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> "SERVICE_DISCONNECTED"
    BillingClient.BillingResponseCode.OK -> "OK"
    BillingClient.BillingResponseCode.USER_CANCELED -> "USER_CANCELED"
    BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> "SERVICE_UNAVAILABLE"
    BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> "BILLING_UNAVAILABLE"
    BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> "ITEM_UNAVAILABLE"
    BillingClient.BillingResponseCode.DEVELOPER_ERROR -> "DEVELOPER_ERROR"
    BillingClient.BillingResponseCode.ERROR -> "ERROR"
    BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> "ITEM_ALREADY_OWNED"
    BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> "ITEM_NOT_OWNED"
    else -> "UNKNOWN, code:$this"
}

fun Int.associateStatusWithMessage(): String = when (this) {
    Purchase.PurchaseState.UNSPECIFIED_STATE -> "UNSPECIFIED_STATE"
    Purchase.PurchaseState.PURCHASED -> "PURCHASED"
    Purchase.PurchaseState.PENDING -> "PENDING"
    else -> "UNKNOWN, code:$this"
}

/**
 * Builds a one-line summary; several product ids are joined with commas.
 */
fun Purchase.log(): String =
    "orderId:$orderId purchaseToken:$purchaseToken productId:${
        products.joinToString(",")
    } status:${purchaseState.associateStatusWithMessage()} isAcknowledged:$isAcknowledged"

/**
 * Always builds a SUBS query for this product id, whatever its own type.
 */
fun ProductDetails.getQueryProductDetailsParams(): QueryProductDetailsParams {
    return QueryProductDetailsParams.newBuilder()
        .setProductList(
            listOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.SUBS).build()
            )
        )
        .build()
}

fun ProductDetails.currencyCodes(): List<String>? =
    if (productType == BillingClient.ProductType.SUBS) {
        subscriptionOfferDetails?.map {
            // Takes each offer's last pricing phase, so a leading free or intro phase does not
            // decide the currency; last() throws on an empty phase list.
            it.pricingPhases.pricingPhaseList.map { e -> e.priceCurrencyCode }.last()
        }
    } else if (productType == BillingClient.ProductType.INAPP) {
        oneTimePurchaseOfferDetailsList?.map {
            it.priceCurrencyCode
        }
    } else {
        null
    }

/**
 * The first offer's currency; first() throws if the list is empty.
 */
fun ProductDetails.currencyCode(): String? =
    currencyCodes()?.first()

fun ProductDetails.priceAmountMicrosList(): List<Long>? =
    if (productType == BillingClient.ProductType.SUBS) {
        subscriptionOfferDetails?.map {
            // Like currencyCodes, the last phase gives each subscription offer's price.
            it.pricingPhases.pricingPhaseList.map { e -> e.priceAmountMicros }.last()
        }
    } else if (productType == BillingClient.ProductType.INAPP) {
        oneTimePurchaseOfferDetailsList?.map {
            it.priceAmountMicros
        }
    } else {
        null
    }

fun ProductDetails.priceAmountMicros(): Long? =
    priceAmountMicrosList()?.first()

/**
 * For INAPP the query result is ignored and tokens come from this object's own one-time offers;
 * for subscriptions each returned product contributes its first offer's token, and nulls are
 * dropped.
 */
fun ProductDetails.offerToken(billingClient: BillingClient): Observable<List<String>> =
    billingClient.queryProductDetailsRx(getQueryProductDetailsParams()).map {
        if (productType == BillingClient.ProductType.INAPP) {
            oneTimePurchaseOfferDetailsList?.map {
                it.offerToken
            }?.filterNotNull() ?: emptyList()
        } else {
            it.second.productDetailsList.map {
                it.subscriptionOfferDetails?.firstOrNull()?.offerToken
            }.filterNotNull()
        }
    }
// endregion
