/*
 * Backs the popup's layout. It exposes a title with the product price, three randomly chosen
 * photos and a footer text holding two tappable links. On creation it reports the popup as shown
 * to the API and looks up the premium product whose id matches the settings. If the product has a
 * price in period, the title is set from it at once; the title is then overwritten when the
 * detailed price and period arrive. A tap on the button stops the shown-report call and dispatches
 * a purchase event, and onRecycle stops it as well.
 */
package com.zennolor.twosteps.ui.popups.genderPurchase

import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.databinding.ObservableField
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.api.responses.ShowVipPopupEvent
import com.zennolor.twosteps.inAppBilling.ProductIdAndType
import com.zennolor.twosteps.navigation.INavigator
import com.zennolor.twosteps.ui.purchase.Events
import com.zennolor.twosteps.utils.constants.Sex
import com.zennolor.twosteps.utils.extensions.combineRequestAndResponse
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.execute
import com.zennolor.twosteps.utils.extensions.getColor
import com.zennolor.twosteps.utils.extensions.getCorrectPrice
import com.zennolor.twosteps.utils.extensions.getPriceInPeriod
import com.zennolor.twosteps.utils.extensions.getQuantityString
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.withCurrency
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import com.calredor.topface.billing.getPeriod
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Currency

/**
 * mSettings supplies the product id and the sex type that picks the photos, and dismiss is called
 * by the bound layout to close the hosting dialog.
 */
class GenderVipViewModel(
        @Suppress("MemberVisibilityCanBePrivate") private val mSettings: ShowVipPopupEvent,
        val dismiss: () -> Unit
) : BaseViewModel() {

    val title = ObservableField<String>()

    /**
     * Each photo draws its own random number, so the three can come from different numbered sets.
     * A type of Sex.BOY picks the boy images; any other value picks the girl images.
     */
    val leftPhoto = getLeftPhoto(mSettings.type)
    val centralPhoto = getCentralPhoto(mSettings.type)
    val rightPhoto = getRightPhoto(mSettings.type)

    /**
     * Emits the premium product list, or lists, from the product manager, and is resolved only
     * when the init block first subscribes.
     */
    private val mPremiumProductManager by lazy {
        App.appComponent.gpProductManagerObservable()
                .flatMap { it.premium }
    }

    private val mApi: Observable<out Api> by lazy { App.appComponent.apiObservable() }

    val gpRules3Text = ObservableField<CharSequence>()
    /**
     * Lets the bound TextView dispatch taps to the clickable spans in gpRules3Text; without it the
     * links would not react.
     */
    val movementMethod: MovementMethod = LinkMovementMethod.getInstance()

    //предпросмотр попапа, нужно увеличивать количество на бэке
    private var mPopupShownSubscriber: Disposable? = null

    init {
        // The disposable is kept so that onButtonClick and onRecycle can cancel the call if it is
        // still running.
        mPopupShownSubscriber = mApi.flatMap { it.callPopupShown(10) }.execute()

        // If no product has the settings' id, the second stage returns Observable.empty(), so only
        // the doOnNext title, if any, is shown. A found product is queried as "subs" when it is a
        // subscription and as "inapp" otherwise.
        combineRequestAndResponse(
                mPremiumProductManager
                        .map { premiumProductsList -> premiumProductsList.firstOrNull { it.id == mSettings.productId } }
                        .doOnNext { it?.let { it.getPriceInPeriod()?.let { setTitleWithPrice(it) } } }
        ) { product ->
            product?.let { ProductIdAndType(it.id, if (it.isSubscription) "subs" else "inapp") }
                    ?.let { getCorrectPrice(it) }
                    ?: Observable.empty()
        }.shortSubscription({ priceAndCurrency ->
            val text = R.string.price_for_period.getString()
            // Formats the amount with the product's ISO currency code.
            val priceWithCurrency = priceAndCurrency.first.price.withCurrency(Currency.getInstance(priceAndCurrency.first.currency))
            // A missing second element or period falls back to 0 before getPeriodText is called.
            val priceWithPeriodText = String.format(text, priceWithCurrency,
                    getPeriodText(priceAndCurrency.second?.period ?: 0))

            setTitleWithPrice(priceWithPeriodText)
        })

        setGpRules3Text()
    }

    /**
     * Turns an encoded period into localized text through a pair whose first value selects the
     * unit and whose second value gives the count.
     */
    private fun getPeriodText(period: Int): String {
        val period = period.getPeriod()
        val periodNumber = period.first.toInt()
        val periodsNumber = period.second.toInt()
        // Examples: a pair of (3, 1) uses month_period with quantity 1. Any unit code other than
        // 2, 3 or 4 uses the trial-days plurals.
        val periodStringKey = when (periodNumber) {
            2 -> R.plurals.week_period
            3 -> R.plurals.month_period
            4 -> R.plurals.year_period

            else -> R.plurals.trial_vip_n_days
        }
        // The count is passed both as the plural quantity and as the format argument.
        return getQuantityString(periodStringKey, periodsNumber, period.second)
    }

    @Suppress("SameParameterValue")
    private fun setTitleWithPrice(price: String) {
        title.set(String.format(R.string.turn_off_ads.getString(), price))
    }

    /**
     * The pending shown-report call is dropped before the purchase is requested.
     */
    fun onButtonClick() {
        disposeSubscribers()
        dispatch(Events.Buy(mSettings.productId, "google-play"))
    }

    override fun onRecycle() {
        disposeSubscribers()
        super.onRecycle()
    }

    private fun disposeSubscribers() {
        safeDispose(listOf(
                mPopupShownSubscriber
        ))
    }

    /**
     * Builds a sentence that contains the two link words and makes each of them clickable. The
     * first link opens the user agreement and the second opens the privacy policy, and both are
     * drawn in the link color.
     */
    private fun setGpRules3Text() {
        val first = R.string.gdpr_info_first.getString()
        val second = R.string.gdpr_info_second.getString()
        val text = String.format(R.string.no_ads_explanation_description.getString(), first, second)

        val spannableString = SpannableString(text)

        // The span starts where the first occurrence of the word begins. Example: in "See A and B"
        // with first = "A", the text before "A" is "See ", so the span covers 4 to 5.
        val w1Start = text.split(first).first().length
        val w2Start = text.split(second).first().length

        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                useNavigator { navigator: INavigator -> navigator.showUserAgreement() }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = R.color.gdpr_link_color.getColor()
            }
        }
        // Flags of 0 use the default span behaviour.
        spannableString.setSpan(clickableSpan1, w1Start, w1Start + first.length, 0)
        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                useNavigator { navigator: INavigator -> navigator.showPrivacyPolicy() }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = R.color.gdpr_link_color.getColor()
            }
        }
        spannableString.setSpan(clickableSpan2, w2Start, w2Start + second.length, 0)

        gpRules3Text.set(spannableString)
    }

    /*GET RANDOM PHOTOS*/
    private fun getRandomPhotoNumber() = (0..4).random()

    /**
     * The format pattern is filled with a number from 0 to 4, which getRandomPhotoNumber draws.
     * For example, 3 becomes "left_photo_girl_3".
     */
    private fun getLeftPhotoGirlId(number: Int): Int = getPhotoId(number, "left_photo_girl_%d")
    private fun getCentralPhotoGirlId(number: Int): Int = getPhotoId(number, "central_photo_girl_%d")
    private fun getRightPhotoGirlId(number: Int): Int = getPhotoId(number, "right_photo_girl_%d")
    private fun getLeftPhotoBoyId(number: Int): Int = getPhotoId(number, "left_photo_boy_%d")
    private fun getCentralPhotoBoyId(number: Int): Int = getPhotoId(number, "central_photo_boy_%d")
    private fun getRightPhotoBoyId(number: Int): Int = getPhotoId(number, "right_photo_boy_%d")

    private fun getLeftPhoto(sex: Int): Int {
        val randomPhotoNumber = getRandomPhotoNumber()
        return if (sex == Sex.BOY) getLeftPhotoBoyId(randomPhotoNumber) else getLeftPhotoGirlId(randomPhotoNumber)
    }

    private fun getCentralPhoto(sex: Int): Int {
        val randomPhotoNumber = getRandomPhotoNumber()
        return if (sex == Sex.BOY) getCentralPhotoBoyId(randomPhotoNumber) else getCentralPhotoGirlId(randomPhotoNumber)
    }

    private fun getRightPhoto(sex: Int): Int {
        val randomPhotoNumber = getRandomPhotoNumber()
        return if (sex == Sex.BOY) getRightPhotoBoyId(randomPhotoNumber) else getRightPhotoGirlId(randomPhotoNumber)
    }

    /**
     * Looks the formatted name up among the app's mipmap resources. Android's getIdentifier
     * returns 0 when no resource has that name.
     */
    private fun getPhotoId(number: Int, placeholder: String): Int {
        val context = App.context
        return context.resources.getIdentifier(String.format(placeholder, number), "mipmap", context.packageName)
    }
}
