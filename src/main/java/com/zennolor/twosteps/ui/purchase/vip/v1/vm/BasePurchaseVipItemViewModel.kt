/*
 * Holds the display state of one VIP product card: full price, per-period price, period text,
 * loader flag and selection frame. Values are first derived from the server product, then replaced
 * by the store's price and currency once getCorrectPrice emits. Selection drives the frame color
 * and tinted drawable through a subscription set up in init, and onRecycle disposes that
 * subscription together with the price timeout. Subclasses supply currentPricePerPeriodVisibility
 * and may override getPeriodText, and both are read while this class is still being constructed.
 */
package com.zennolor.twosteps.ui.purchase.vip.v1.vm

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.calredor.topface.billing.getPeriod
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.IProduct
import com.zennolor.twosteps.inAppBilling.ProductIdAndType
import com.zennolor.twosteps.ui.purchase.PurchaseBaseViewModule
import com.zennolor.twosteps.utils.extensions.calculateDivider
import com.zennolor.twosteps.utils.extensions.convertFromServer
import com.zennolor.twosteps.utils.extensions.getCharPeriod
import com.zennolor.twosteps.utils.extensions.getColor
import com.zennolor.twosteps.utils.extensions.getCorrectPrice
import com.zennolor.twosteps.utils.extensions.getDrawable
import com.zennolor.twosteps.utils.extensions.getPricePerPeriod
import com.zennolor.twosteps.utils.extensions.getQuantityString
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.getSubscriptionPrice
import com.zennolor.twosteps.utils.extensions.likeRx
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.toLowerCase
import com.zennolor.twosteps.utils.extensions.withCurrency
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Currency
import java.util.concurrent.TimeUnit

abstract class BasePurchaseVipItemViewModel (
    @PurchaseBaseViewModule.Companion.BillingPlatform private val billingPlatform: String,
    private val iProduct: IProduct,
    val isHit: Boolean,
    isSelectedDefault: Boolean = false,
    val selectedColor: Int = getColor(R.color.active_subscription),
    val minimalPeriod: Int,
    private val mOnClick: (IProduct) -> Unit
) : BaseViewModel() {

    // region constants
    open val mPeriod = iProduct.period.getPeriod()
    open val mDivider = mPeriod.calculateDivider(minimalPeriod)
    // endregion
    //region fields
    private val startPrice = if (billingPlatform == "robokassa") iProduct.price else
        iProduct.getSubscriptionPrice()

    private var mPriceTimerDisposable: Disposable? = null

    val frameDrawable = ObservableField<Drawable>()
    val isSelected = ObservableField<Boolean>()
    val frameColor = ObservableInt()

    /**
     * With mDivider 1 the card shows the period label, and any other divider asks
     * getPricePerPeriod for a price built from Pair(minimalPeriod, 1) and the divider.
     */
    val priceBy = ObservableField<String>(
        if (mDivider == 1) {
            getPeriodLabel()
        } else {
            iProduct.getPricePerPeriod(Pair(minimalPeriod, 1), mDivider)
        }
    )
    /**
     * The abstract getter runs during base construction, so an override may only read state this
     * class has already set, such as mDivider.
     */
    val isPriceByVisible = ObservableBoolean(currentPricePerPeriodVisibility)
    val fullPrice = ObservableField<String>(startPrice.convertFromServer()
        .withCurrency(Currency.getInstance(iProduct.currencyCode)))
    val period: ObservableField<String> = ObservableField(getPeriodText(mPeriod))
    val count: ObservableField<String> = ObservableField(mPeriod.second.toString())

    /**
     * The loader is shown only for google-play, and it is hidden either by the price result or by
     * the 3-second timeout.
     */
    val isLoaderPriceVisible = ObservableBoolean(billingPlatform == "google-play")

    private val mSelectedDisposable: Disposable

    //endregion
    init {
        // Requests a subs price only for google-play subscriptions, and every other case,
        // including other platforms, requests an inapp price.
        createPriceUpdateDisposable(billingPlatform == "google-play" && iProduct.isSubscription)

        // frameColor is set before the drawable because the tint reads frameColor back.
        mSelectedDisposable = isSelected.likeRx().shortSubscription {
            frameColor.set(
                if (it) {
                    selectedColor
                } else {
                    getColor(R.color.helper)
                }
            )
            frameDrawable.set(getDrawable(R.drawable.item_rounded_card_vip_background).apply {
                this?.setTint(frameColor.get())
            })
        }
        // Setting the value after subscribing lets the default selection reach the frame color and
        // drawable.
        isSelected.set(isSelectedDefault)
    }

    //region methods
    // period type codes: 2 - week, 3 - month, 4 - year, anything else - day
    open fun getPeriodText(period: Pair<Int, Int>): String {
        return getQuantityString(
            when (period.first) {
                4 -> R.plurals.year_period
                3 -> R.plurals.month_period
                2 -> R.plurals.week_period_purchase
                else -> R.plurals.day_period
            }, period.second, period.second
        )
    }

    fun createPriceUpdateDisposable(isSubscription: Boolean = false): Disposable {
        return getCorrectPrice(
            ProductIdAndType(
                iProduct.id,
                if (isSubscription) "subs" else "inapp"
            )
        )
            .doOnSubscribe { disposable ->
                // stop waiting for the store price after 3 seconds
                mPriceTimerDisposable = Observable.timer(3000, TimeUnit.MILLISECONDS).shortSubscription  {
                    // When the timer fires, the loader is hidden and the price request is
                    // disposed, and if no price has arrived by then the server-derived values
                    // stay.
                    isLoaderPriceVisible.set(false)
                    disposable.safeDispose()
                }
            }
            .shortSubscription {
                // The store price and its currency code replace the server price shown at
                // construction.
                fullPrice.set(it.price.withCurrency(Currency.getInstance(it.currency)))

                // The per-period price is kept only when mDivider is above 1, while a divider of 0
                // or 1, or a null result, falls back to the period label, matching the initial
                // priceBy.
                priceBy.set(
                    it.getPricePerPeriod(Pair(minimalPeriod, 1), mDivider, null, false)
                        .run { if (mDivider <= 1) return@run null; this } ?: getPeriodLabel()
                )
                isPriceByVisible.set(currentPricePerPeriodVisibility)
                isLoaderPriceVisible.set(false)
            }
    }

    private fun getPeriodLabel(): String? {
        val label = getString(mPeriod.getCharPeriod())
        // Falls back to the label as read when toLowerCase yields null.
        return label.toLowerCase() ?: label
    }

    abstract val currentPricePerPeriodVisibility: Boolean
    fun getIProduct(): IProduct = iProduct
    fun onClick() = mOnClick(iProduct)
    //endregion
    //region OVERRIDE
    override fun onRecycle() {
        super.onRecycle()
        // Disposes the selection subscription and the price timeout together.
        listOf(mSelectedDisposable, mPriceTimerDisposable).safeDispose()
    }
    //endregion
}
