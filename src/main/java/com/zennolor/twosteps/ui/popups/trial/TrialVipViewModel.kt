/*
 * Drives a trial-subscription popup by keeping the current user's trial popup settings in sync
 * with the database, picking the premium product named by those settings, and filling observable
 * texts for the button, the price rules line and a legal line with two tappable links. The init
 * block starts two subscriptions: one updates mTrialVipExperiment from database changes, the other
 * reacts to the premium product list. The product subscription sets all texts, then starts a store
 * price lookup that later rewrites gpRules2Text. Both tracked disposables are released on the buy
 * click and on recycle.
 */
package com.zennolor.twosteps.ui.popups.trial

import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.databinding.ObservableField
import com.android.billingclient.api.ProductDetails
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.Product
import com.zennolor.twosteps.config.TrialVipExperiment
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.inAppBilling.ProductIdAndType
import com.zennolor.twosteps.ui.purchase.Events
import com.zennolor.twosteps.utils.extensions.getCorrectPrice
import com.zennolor.twosteps.utils.extensions.currentUserId
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.dbHandler
import com.zennolor.twosteps.utils.extensions.getColor
import com.zennolor.twosteps.utils.extensions.getPlural
import com.zennolor.twosteps.utils.extensions.getPriceInPeriod
import com.zennolor.twosteps.utils.extensions.getPricePerMonth
import com.zennolor.twosteps.utils.extensions.getPricePerPeriod
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.isNeedDivideByAmount
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import com.zennolor.twosteps.utils.extensions.validate
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class TrialVipViewModel(val dismiss: () -> Unit) : BaseViewModel() {

    /**
     * Lazy, so the app component is only reached on first use; each emitted manager is flattened
     * into its premium product stream.
     */
    private val mPremiumProductManager by lazy { App.appComponent.gpProductManagerObservable().flatMap { it.premium } }

    private var mPriceUpdateSubscriber: Disposable? = null
    private var mTrialVipExperimentSubscription: Disposable? = null

    val buttonText = ObservableField<String>("")
    val gpRules2Text = ObservableField<String>()
    val gpRules3Text = ObservableField<CharSequence>()
    /**
     * The links in gpRules3Text only respond to taps when the bound text view uses this movement
     * method.
     */
    val movementMethod: MovementMethod = LinkMovementMethod.getInstance()

    /**
     * Read once synchronously so a value exists before the database subscription emits; a missing
     * id, an id of zero or below, or no stored options all fall back to a default
     * TrialVipExperiment.
     */
    private var mTrialVipExperiment: TrialVipExperiment = currentUserId
        ?.let { id -> db.takeIf { id > 0 }?.boxFor(UserOptions::class.java)?.get(id) }
        ?.trialPremiumPopup ?: TrialVipExperiment()

    init {

        // Re-emits the current user's options whenever they change in the database
        mTrialVipExperimentSubscription = subscribeUserId()
            .flatMap { id -> Observable.create<UserOptions> { emitter ->
                dbHandler.post {
                    // The transform reloads this user's options row each time the UserOptions box
                    // changes, so the observer gets the fresh row for the id from subscribeUserId.
                    val mainSubscription = db.subscribe(UserOptions::class.java).transform {
                        db.boxFor(UserOptions::class.java).get(id)
                    }.observer {
                        // Missing rows are skipped, and nothing is emitted after the Rx chain has
                        // been disposed.
                        if (it != null && !emitter.isDisposed) {
                            emitter.onNext(it)
                        }
                    }

                    // Disposing the Rx chain cancels the database subscription.
                    emitter.setCancellable {
                        mainSubscription.cancel()
                    }
                }
            } }
            .map {it.trialPremiumPopup }
            .distinctUntilChanged()
            .shortSubscription { mTrialVipExperiment = it!! }

        // The SKU lookup uses whatever experiment value is current when the product list arrives;
        // with no match, an empty Product is used.
        mPremiumProductManager.shortSubscription { prods ->
            val product = prods.firstOrNull { it.id == mTrialVipExperiment.subscriptionSku } ?: Product()
            // A non-blank hardPrice only marks that a trial exists, and it selects the validate
            // branch in createPriceUpdateDisposable.
            val hardPrice = if(product.trialPeriod > 0) product.title else ""

            // The divider only applies to products without a trial that need division by amount;
            // for example, a value of 3 gives 3.0, and every other case gives 1.0.
            val amountDivider = if (product.trialPeriod <= 0 && product.isNeedDivideByAmount()) product.value.toDouble() else 1.0
            val isNeedVipPriceDescription = product.value != 1

            val priceInPeriod = product.getPriceInPeriod()
            val trialPeriod = product.trialPeriod
            // A trial of exactly one day uses its own plural resource; any other count uses the
            // "first free days" one.
            buttonText.set(
                getPlural(if (trialPeriod == 1) R.plurals.trial_vip else R.plurals.trial_vip_first_free_days, trialPeriod)
            )
            // The product's own period price is shown first, until the store lookup replaces it.
            setGpRules2Text(trialPeriod, priceInPeriod)
            // The button text is reused as the "first N days free" argument, so it must be set
            // before this call.
            setGpRules3Text(buttonText.get()!!)

            mPriceUpdateSubscriber = createPriceUpdateDisposable(
                product.id, hardPrice, amountDivider, isNeedVipPriceDescription, trialPeriod)
        }
    }

    fun onButtonClick() {
        // Disposing first stops the price and experiment updates from changing state once a
        // purchase has started.
        disposeSubscribers()
        dispatch(Events.Buy(mTrialVipExperiment.subscriptionSku, "google-play"))
    }

    override fun onRecycle() {
        disposeSubscribers()
        super.onRecycle()
    }

    private fun disposeSubscribers() {
        listOf(mPriceUpdateSubscriber, mTrialVipExperimentSubscription).safeDispose()
    }

    private fun createPriceUpdateDisposable(productId: String, hardPrice: String,
                                            amountDivider: Double, isNeedVipPriceDescription: Boolean,
                                            trialPeriodInDays: Int): Disposable {
        val productIdAndType = ProductIdAndType(productId, "subs")

        // With no trial, the monthly price is derived from the store price using the divider; with
        // a trial, the validated product details give the price per period.
        if (hardPrice.isBlank()) {
            return getCorrectPrice(productIdAndType)
                .subscribe {
                    val pricePerMonth = it!!.getPricePerMonth(amountDivider, isNeedVipPriceDescription)
                    setGpRules2Text(trialPeriodInDays, pricePerMonth)
                }
        } else {
            return productIdAndType.validate()
                .subscribe { details: ProductDetails? ->
                    setGpRules2Text(trialPeriodInDays, details?.getPricePerPeriod())
                }
        }
    }

    private fun setGpRules2Text(trialPeriodInDays: Int, priceInPeriod: String?) {
        val trialPeriod = getPlural(R.plurals.trial_vip_n_days, trialPeriodInDays)
        gpRules2Text.set(String.format(R.string.trial_vip_gp_rules_2.getString(), trialPeriod, priceInPeriod))
    }

    private fun setGpRules3Text(firstNDaysForFree: String) {

        val termsOfUse = R.string.gdpr_info_first.getString()
        val privacyPolicy = R.string.gdpr_info_second.getString()

        val str = String.format(R.string.trial_vip_gp_rules_3.getString(), firstNDaysForFree, termsOfUse, privacyPolicy)

        val ss = SpannableString(str)

        // The length of the text before the first occurrence of the phrase is its start index; for
        // example, "Read Terms and Privacy" split on "Terms" leaves "Read ", which gives 5.
        val posStart1 = ss.split(termsOfUse).first().length
        val posStart2 = ss.split(privacyPolicy).first().length


        // This span opens the user agreement through the navigator, and it draws its range in the
        // link color instead of the default link color.
        ss.setSpan(object : ClickableSpan(){
            override fun onClick(p0: View) {
                useNavigator {
                    it.showUserAgreement()
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = R.color.gdpr_link_color.getColor()
            }
        }, posStart1, posStart1 + termsOfUse.length, 0)

        // This span works the same way for the privacy policy text.
        ss.setSpan(object : ClickableSpan(){
            override fun onClick(p0: View) {
                useNavigator {
                    it.showPrivacyPolicy()
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = R.color.gdpr_link_color.getColor()
            }
        }, posStart2, posStart2 + privacyPolicy.length, 0)

        gpRules3Text.set(ss)
    }
}
