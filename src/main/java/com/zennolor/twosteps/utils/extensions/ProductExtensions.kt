/*
 * Collects the current user's cached store products and turns their prices and periods into
 * display and analytics strings. getAllProducts reads the Google and Robokassa product responses
 * from the ObjectBox store, keyed by user id, and the String lookups search that merged list by
 * id. Periods travel as a Pair whose first value is a unit code (1 day, 2 week, 3 month, 4 year)
 * and whose second is a count. These pick string resources and divisors. Prices go through
 * convertFromServer or a divider, then into withCurrency, which formats them with a locale
 * currency NumberFormat.
 */
package com.zennolor.twosteps.utils.extensions

import com.android.billingclient.api.ProductDetails
import com.calredor.topface.billing.calculatePrice
import com.calredor.topface.billing.calculateSubscriptionPeriod
import com.calredor.topface.billing.currencyCode
import com.calredor.topface.billing.getPeriod
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.GoogleProduct
import com.zennolor.twosteps.api.responses.GoogleProductsResponse
import com.zennolor.twosteps.api.responses.IProduct
import com.zennolor.twosteps.api.responses.Product
import com.zennolor.twosteps.api.responses.RobokassaProduct
import com.zennolor.twosteps.api.responses.RobokassaProductsResponse
import com.zennolor.twosteps.inAppBilling.PriceAndCurrency
import com.zennolor.twosteps.inAppBilling.ProductIdAndType
import io.objectbox.kotlin.boxFor
import java.text.NumberFormat
import java.util.Currency

/**
 * Google products come first, then Robokassa products. A missing or non-positive user id, or no
 * stored response, adds nothing, so the result can be empty.
 */
fun getAllProducts(): List<IProduct> {
    val result = mutableListOf<IProduct>()
    result.addAll(
        getCurrentUserId()
            ?.let { id -> getDb().takeIf { id > 0 }?.boxFor<GoogleProductsResponse>()?.get(id) }
            ?.products ?: listOf()
    )
    result.addAll(
        getCurrentUserId()
            ?.let { id -> getDb().takeIf { id > 0 }?.boxFor<RobokassaProductsResponse>()?.get(id) }
            ?.products ?: listOf()
    )
    return result
}

/**
 * Returns an empty string when no product has this id; each call reloads every product from the
 * store.
 */
fun String.getProductType(): String =
    getAllProducts().firstOrNull { it.id == this }?.type ?: ""


fun String.getProductBySku(): IProduct? =
    getAllProducts().firstOrNull { it.id == this }

/**
 * Months always get the count prefix. For example, (3, 1) gives "1_MONTH", (1, 1) gives "DAY", (2,
 * 2) gives "2_WEEK", and null gives "unknown".
 */
fun Pair<Int, Int>?.periodForStat(): String =
    this
        ?.let {
            (if (it.second != 1 || it.first == 3) "${it.second}_" else "") + it.first.periodString()
        } ?: "unknown"

fun Int.periodString(): String = when (this) {
    1 -> "DAY"
    2 -> "WEEK"
    3 -> "MONTH"
    4 -> "YEAR"
    else -> "unknown"
}

/**
 * A positive periodInDays marks a subscription; zero or less is treated as a one-time in-app
 * purchase.
 */
fun GoogleProduct.toProductIdAndType() =
    ProductIdAndType(id, if (periodInDays > 0) "subs" else "inapp")

fun Product.toProductIdAndType() =
    ProductIdAndType(id, if (period > 0) "subs" else "inapp")

fun Int.getCharPeriod() = getPeriod().getCharPeriod()

/**
 * Unknown unit codes fall back to the one-day string.
 */
fun Pair<Int, Int>.getCharPeriod(): Int = when (first) {
    1 -> R.string.in_one_day
    2 -> R.string.in_one_week
    3 -> R.string.in_one_month
    4 -> R.string.in_one_year
    else -> R.string.in_one_day
}

fun GoogleProductsResponse.coins() = getByType("coins")

fun GoogleProductsResponse.premium() = getByType("premium")

fun RobokassaProductsResponse.coins() = getByType("coins")

fun RobokassaProductsResponse.premium() = getByType("premium")

fun GoogleProductsResponse.getByType(type: String) = products.filter { it.type == type }

fun RobokassaProductsResponse.getByType(type: String) = products.filter { it.type == type }

fun IProduct.isPremium() = type == "premium"

/**
 * The price is divided by value before it is converted, and the period label is lowercased in the
 * current locale.
 */
fun Product.getPriceInPeriod(): String =
    String.format(
        "%s %s",
        convertFromServer(price / value).withCurrency(),
        getString(period.getCharPeriod()).lowercase(getCurrentLocale())
    )

/**
 * Non-premium products give an empty string. {{price}} takes priority over {{price_per_item}},
 * which shows price divided by value. A template with neither placeholder falls back to title.
 */
fun Product.getPricePerPeriod(): String = if (this.isPremium()) when {
    this.titleTemplate.contains("{{price}}") -> {
        this.titleTemplate.replace("{{price}}", convertFromServer(price).withCurrency())
    }
    this.titleTemplate.contains("{{price_per_item}}") -> {
        this.titleTemplate.replace("{{price_per_item}}", convertFromServer(price / this.value).withCurrency())
    }
    else -> {
        title
    }
} else ""


/**
 * Returns null when no period can be derived. A missing price counts as 0.0 and is divided by the
 * period count, so 12.0 over (3, 3) shows 4.0 per month.
 */
fun ProductDetails.getPricePerPeriod(): String? {
    val period = this.calculateSubscriptionPeriod()
    return period?.getPeriod()?.let {
        ((this.calculatePrice() ?: 0.0) / it.second)
            .withCurrency(Currency.getInstance(this.currencyCode())) +" "+ getString(
            when (it.first) {
                2 -> R.string.per_week
                3 -> R.string.per_month
                4 -> R.string.per_year
                else -> R.string.per_day
            }
        )
    }
}

/**
 * The price is divided as given, without convertFromServer, and the per-month suffix is appended
 * with no separating space.
 */
fun PriceAndCurrency.getPricePerMonth(
    amountDivider: Double,
    isNeedVipPriceDescription: Boolean
): String {
    val profitPricePerMonth =
        (price / amountDivider)
            .withCurrency(Currency.getInstance(currency)) +
            (if (isNeedVipPriceDescription) getString(R.string.per_month) else "")


    return profitPricePerMonth
}

fun IProduct.priceAndCurrency(): PriceAndCurrency = PriceAndCurrency(price, currencyCode)

fun IProduct.getPricePerPeriod(
    period: Pair<Int, Int>,
    divider: Int,
    defaultFractionDigits: Int? = null
) = priceAndCurrency().getPricePerPeriod(period, divider, defaultFractionDigits)

/**
 * If the price converts to 9.99 with divider 1, it shows one fraction digit because 2 <= 9 < 100.
 * A value of 150.0 shows none and 1.5 shows two, unless defaultFractionDigits is given. The
 * currency must be a valid ISO 4217 code or Currency.getInstance throws.
 */
fun PriceAndCurrency.getPricePerPeriod(
    period: Pair<Int, Int>,
    divider: Int,
    defaultFractionDigits: Int? = null,
    isNeedConvertFromServer: Boolean = true
): String {
    val priceText = getString(
        when (period.first) {
            1 -> R.string.price_per_day
            2 -> R.string.price_per_week
            3 -> R.string.price_per_month
            4 -> R.string.price_per_year
            else -> R.string.price_per_day
        }
    )
    val res = (if (isNeedConvertFromServer) convertFromServer(price) else price)/divider

    return String.format(
        priceText,
        res
            .withCurrency(
                Currency.getInstance(currency),
                // larger amounts are shown with fewer fraction digits
                defaultFractionDigits ?: if (res.toInt() >= 2 && res.toInt() < 100) {
                    1
                } else if (res.toInt() < 2) {
                    2
                } else {
                    0
                }
            )
    )
}

/**
 * Returns how many target-period units the subscription spans. For example, (4, 1) with period 3
 * gives 12, and (3, 6) with period 1 gives 180. Unsupported pairs count each unit as 1.
 */
fun Pair<Int, Int>.calculateDivider(period: Int): Int {
    val amountDivider = when (first) {
        1 -> 1
        2 -> if (period == 1) 7 else 1
        3 -> when (period) {
            1 -> 30
            2 -> 4
            else -> 1
        }
        4 -> when (period) {
            1 -> 365
            2 -> 48
            3 -> 12
            else -> 1
        }
        else -> 1
    }
    return amountDivider * second
}

/**
 * Uses the current locale's currency pattern but forces the given currency, USD by default.
 */
fun Double.withCurrency(
    withCurrency: Currency = Currency.getInstance("USD"),
    defaultFractionDigits: Int? = null
): String =
    NumberFormat.getCurrencyInstance(getCurrentLocale())
        .apply { currency = withCurrency }
        .getFormattedPrice(this, defaultFractionDigits = defaultFractionDigits)

fun RobokassaProduct.isSympathy() = type == "likes"

fun RobokassaProduct.isCoin() = type == "coins"

fun RobokassaProduct.isPremium() = type == "premium"

/**
 * Each regex matches any text containing this string. The string is inserted unescaped, so regex
 * metacharacters in it keep their meaning.
 */
fun String.generateSuccessRobokassaRegex() = Regex(java.lang.String.format(".*%s.*", this))
fun String.generateFailRobokassaRegex() = Regex(java.lang.String.format(".*%s.*", this))

/**
 * The JvmName keeps this function's JVM signature apart from the Double extension, which would
 * otherwise compile to the same static method.
 */
@JvmName("withCurrencyOf") fun withCurrency(
    value: Double,
    withCurrency: Currency = Currency.getInstance("USD"),
    defaultFractionDigits: Int? = null
): String = value.withCurrency(withCurrency, defaultFractionDigits)
