/*
 * Extension helpers for in-app billing: they merge duplicate validation entries by SKU, consume
 * purchases and fetch product details through the app's billing manager as Rx streams, format and
 * convert prices, and choose the payment system. The deduplication path runs through getHashMap
 * and then getValidationObjectArray, and getCorrectPrice builds on validate. RxJava 1 types
 * (rx.Observable, Emitter) and RxJava 2 types (io.reactivex) are mixed here, so callers must use
 * the matching library for each function.
 */
package com.zennolor.twosteps.utils.extensions

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.calredor.topface.billing.IGooglePlayProductDetail
import com.calredor.topface.billing.PurchaseResponse
import com.calredor.topface.billing.calculatePrice
import com.calredor.topface.billing.currencyCode
import com.zennolor.twosteps.App
import com.zennolor.twosteps.api.responses.IProduct
import com.zennolor.twosteps.api.responses.Product
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.inAppBilling.IGooglePlaySkuDetail
import com.zennolor.twosteps.inAppBilling.PriceAndCurrency
import com.zennolor.twosteps.inAppBilling.ProductIdAndType
import com.zennolor.twosteps.inAppBilling.ProductTypeValidation
import com.zennolor.twosteps.inAppBilling.ValidationObject
import io.reactivex.Maybe
import rx.Emitter
import rx.Observable
import java.text.NumberFormat

/**
 * Merges entries that share a skuId: the type comes from the first entry with that id, and the
 * detail interfaces become the union of all of them through a HashSet. For example, two "a"
 * entries holding [x] and [y] give one "a" entry holding {x, y}. Set order is lost, and equal
 * interfaces collapse.
 */
fun List<ValidationObject>.getHashMap(): HashMap<String, ProductTypeValidation> {
    val hashMap = HashMap<String, ProductTypeValidation>()
    forEach {
        val id = it.skuId
        val typeValidationCurrent = (hashMap[it.skuId]
            ?: ProductTypeValidation(it.productTypeValidation.type, emptyArray<IGooglePlaySkuDetail>()))
        val v1 = ProductTypeValidation(type = typeValidationCurrent.type,
            detailInterfaces = typeValidationCurrent.detailInterfaces.toHashSet()
                .apply { addAll(it.productTypeValidation.detailInterfaces) }.toTypedArray())
        hashMap[id] = v1
    }
    return hashMap
}

/**
 * The output follows HashMap iteration order, not the original list order.
 */
fun HashMap<String, ProductTypeValidation>.getValidationObjectArray(): ArrayList<ValidationObject> {
    val array = ArrayList<ValidationObject>()
    this.keys.forEach {
        this[it]?.let { validation ->
            array.add(ValidationObject(it, validation))
        }
    }
    return array
}

fun List<ValidationObject>.getNoDuplicatesArray(): ArrayList<ValidationObject> =
    this.getHashMap().getValidationObjectArray()

/**
 * Entries whose type is neither "subs" nor "inapp" appear in neither list.
 */
fun List<ValidationObject>.getNoDuplicatesDividedByTypesArray():
        Pair<List<ValidationObject>, List<ValidationObject>> {
    val array = this.getHashMap().getValidationObjectArray()
    val subs = array.filter { it.productTypeValidation.type == "subs" }
    val products = array.filter { it.productTypeValidation.type == "inapp" }
    return subs to products
}

fun PurchaseResponse.isSuccess(): Boolean {
    return responseCode == BillingClient.BillingResponseCode.OK
}

fun BillingClient.observeConsuming(purchaseToken: String): Observable<Pair<Int, String>> {
    val params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
    // Each subscription starts a new consumeAsync call and emits the response code with the token
    // from the callback; LATEST keeps only the newest item when downstream is slow.
    return Observable.create({ emitter ->
        this.consumeAsync(params) { billingResponse, purchaseToken ->
            emitter.onNext(Pair(billingResponse.responseCode, purchaseToken))
        }
    }, Emitter.BackpressureMode.LATEST)

}

/**
 * Mutates maximumFractionDigits on the receiver, so the setting stays on this NumberFormat for
 * later calls. With no default, 5.0 shows no fraction ("5") and 4.5 allows two digits; 4.999 is
 * rounded to two digits.
 */
fun NumberFormat.getFormattedPrice(price: Double, defaultFractionDigits: Int? = null): String {
    this.maximumFractionDigits = when (defaultFractionDigits) {
        null -> if (price % 1 == 0.0) 0 else 2
        else -> defaultFractionDigits
    }
    return this.format(price)
}

fun IProduct.isPopular(): Boolean = showType == 1
fun IProduct.isOffer(): Boolean = profit > 0
fun Product.isTrial(): Boolean = trialPeriod > 0
fun IProduct.isNeedDivideByAmount(): Boolean =
    this.titleTemplate?.contains("{{price_per_item}}") == true

/**
 * Example: a price of 300 with a value of 3 and the price_per_item placeholder in titleTemplate
 * gives 100; without the placeholder it gives 300.
 */
fun IProduct.getSubscriptionPrice(): Double {
    return when {
        isNeedDivideByAmount() -> {
            price / value
        }
        else -> price
    }
}

/**
 * Divides by divider, 100 by default, so 1999.0 becomes 19.99.
 */
fun Double.convertFromServer(divider: Double = 100.0): Double {
    return this / divider
}

/**
 * The extension above compiles to a static convertFromServer(double, double), so this overload
 * needs its own JVM name to avoid a signature clash.
 */
@JvmName("convertFromServerOf") fun convertFromServer(value: Double, divider: Double = 100.0): Double = value.convertFromServer(divider)

fun ProductIdAndType.validate(): io.reactivex.Observable<ProductDetails> {
    return App.appComponent
            .billingManagerObservable()
            .flatMapMaybe { billingManager ->
                Maybe.create<ProductDetails> {
                    billingManager.validate(com.calredor.topface.billing.ValidationObject(productId, type,
                    object : IGooglePlayProductDetail {
                        override fun validationSuccessful(detail: ProductDetails) {
                            it.onSuccess(detail)
                        }
                    }))
                }
            }
}

fun ProductIdAndType.getCorrectPrice(): io.reactivex.Observable<PriceAndCurrency> {
    return this.validate().map {
        // A null price falls back to 0.0 and a null currency to "".
        PriceAndCurrency(it.calculatePrice() ?: 0.0, it.currencyCode() ?: "")
    }
}

/**
 * Reads UserOptions only for a positive current user id; a missing id, a stored options record or
 * robokassaInfo that is absent all lead to "google-play". Both isPremium branches return the same
 * values, "robokassa" when robokassaInfo is enabled and "google-play" otherwise.
 */
fun getPurchaseSystem(isPremium: Boolean): String {
    val userId = getCurrentUserId()
    val userOptions: UserOptions? =
        userId?.let { id -> getDb().takeIf { id > 0 }?.boxFor(UserOptions::class.java)?.get(id) }
    userOptions?.robokassaInfo?.let { info ->
        return if (isPremium) {
            if (info.enabled) {
                "robokassa"
            } else {
                "google-play"
            }
        } else {
            if (info.enabled) {
                "robokassa"
            } else {
                "google-play"
            }
        }
    }
    return "google-play"
}

/**
 * Gets a distinct JVM name because the extension also compiles to a static
 * getCorrectPrice(ProductIdAndType).
 */
@JvmName("getCorrectPriceOf") fun getCorrectPrice(productIdAndType: ProductIdAndType): io.reactivex.Observable<PriceAndCurrency> =
    productIdAndType.getCorrectPrice()
