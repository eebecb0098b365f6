/*
 * Represents one purchasable item whose shown price starts from a server value and may be replaced
 * by the live price from the billing platform. Calling createPriceUpdateDisposable starts that
 * lookup, and the lookup updates the observable price, per-month text and loader flags that the
 * layout reads. A click dispatches a buy event, and onRecycle disposes the loader timer.
 */
package com.zennolor.twosteps.ui.purchase.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.zennolor.twosteps.R
import com.zennolor.twosteps.inAppBilling.ProductIdAndType
import com.zennolor.twosteps.ui.purchase.Events
import com.zennolor.twosteps.ui.purchase.PurchaseBaseViewModule
import com.zennolor.twosteps.utils.debug.Logger
import com.zennolor.twosteps.utils.extensions.convertFromServer
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.getCorrectPrice
import com.zennolor.twosteps.utils.extensions.getPricePerMonth
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.validate
import com.zennolor.twosteps.utils.extensions.withCurrency
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.Currency
import java.util.concurrent.TimeUnit

class PurchaseItemViewModel(
    val id: String,
    val amount: CharSequence,
    val isPopular: Boolean = false,
    val isOffer: Boolean = false,
    val itemDrawable: Int = R.drawable.ic_coin_1,
    startPrice: Double = 0.0,
    val offer: String = "",
    val hardPrice: String = "",
    private val amountDivider: Double = 1.0,
    private val mIsNeedVipPriceDescription: Boolean = false,
    @PurchaseBaseViewModule.Companion.BillingPlatform private val billingPlatform: String,
    private val mCurrency: String
) : BaseViewModel() {

    /**
     * Currency.getInstance throws if mCurrency is not a supported ISO 4217 code.
     */
    val price = ObservableField(startPrice.convertFromServer().withCurrency(Currency.getInstance(mCurrency)))
    /**
     * A non-blank hardPrice always wins; otherwise only google-play starts with a per-month text,
     * and other platforms start blank.
     */
    val pricePerMonth = ObservableField(if (hardPrice.isBlank()) {
        if (billingPlatform == "google-play") startPrice.convertFromServer().withCurrency(Currency.getInstance(mCurrency))
        else ""
    } else hardPrice)
    /**
     * Must stay below pricePerMonth, because property initializers run in order and this check
     * reads that field.
     */
    val isPricePerMonthVisible = ObservableBoolean(getCurrentPriceForMonthVisibility())
    val isLoaderPriceVisible = ObservableBoolean(billingPlatform == "google-play")

    private var mPriceTimerDisposable: Disposable? = null

    /**
     * Requests the product as a subscription when isSub is true and as in-app otherwise; the
     * caller owns the returned Disposable.
     */
    fun createPriceUpdateDisposable(isSub: Boolean = false): Disposable {
        val productIdAndType = ProductIdAndType(id, if (isSub) "subs" else "inapp")
        if (hardPrice.isBlank())
            // A price that arrives before the timer fires is shown in its own currency, the
            // per-month text is recomputed with amountDivider, and visibility is checked again.
            return getCorrectPrice(productIdAndType)
                .doOnSubscribe { disposable ->
                    // hides the loader and cancels the price request after 3 seconds
                    mPriceTimerDisposable =
                        Observable.timer(3000L, TimeUnit.MILLISECONDS)
                            .shortSubscription(onNext = {
                                isLoaderPriceVisible.set(false)
                                disposable.safeDispose()
                            })
                }
                .shortSubscription(onNext = {
                    price.set(it.price.withCurrency(Currency.getInstance(it.currency)))
                    pricePerMonth.set(it.getPricePerMonth(amountDivider, mIsNeedVipPriceDescription))
                    isPricePerMonthVisible.set(getCurrentPriceForMonthVisibility())
                    isLoaderPriceVisible.set(false)
                }, onError = {
                    Logger.error("")
                })
        else {
            // A fixed hardPrice needs no lookup, so the product is only validated.
            isLoaderPriceVisible.set(false)
            return productIdAndType
                .validate()
                .shortSubscription(onNext = { })
        }
    }

    fun onPurchaseClick() {
        Events.Buy(id, billingPlatform).dispatch()
    }

    /**
     * A null per-month text gives false.
     */
    private fun getCurrentPriceForMonthVisibility(): Boolean {
        return pricePerMonth.get()?.let { it.isNotBlank() && !isOffer && !isPopular && mIsNeedVipPriceDescription }
            ?: false
    }

    /**
     * Only the timer is disposed here; the price subscription is left to whoever holds the
     * returned Disposable.
     */
    override fun onRecycle() {
        mPriceTimerDisposable.safeDispose()
        super.onRecycle()
    }
}
