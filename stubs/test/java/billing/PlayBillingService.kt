// A stand-in for the device's Play billing service (Google Play's in-app billing can't be had here; under
// Robolectric the served client finds no service and answers BILLING_UNAVAILABLE): a BillingClient that the
// test host (AppHost) gives the app's BillingManager for every run. It is a store that sells the app's products
// and is never paid: it connects, answers a product query with the asked products that the backend stand-in's
// product table holds (their price from its entries, in US cents), owns no purchase, and a purchase flow ends with
// the user canceling it. Only a test may report a purchase as paid.
package billing

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingConfigResponseListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingProgramAvailabilityListener
import com.android.billingclient.api.BillingProgramReportingDetailsListener
import com.android.billingclient.api.BillingProgramReportingDetailsParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ExternalOfferAvailabilityListener
import com.android.billingclient.api.ExternalOfferInformationDialogListener
import com.android.billingclient.api.ExternalOfferReportingDetailsListener
import com.android.billingclient.api.GetBillingConfigParams
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.InAppMessageResponseListener
import com.android.billingclient.api.LaunchExternalLinkParams
import com.android.billingclient.api.LaunchExternalLinkResponseListener
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsResult
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.askedProducts
import com.android.billingclient.api.productDetails
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale
import java.util.concurrent.TimeUnit

/** [products]: the backend stand-in's product table; [purchases]: the listener the app's client was built with. */
class PlayBillingService(private val products: List<JsonObject>, private val purchases: PurchasesUpdatedListener) : BillingClient() {
    private var connected = false
    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()
    private val unavailable get() = result(BillingResponseCode.FEATURE_NOT_SUPPORTED)

    override fun startConnection(listener: BillingClientStateListener) {
        connected = true
        listener.onBillingSetupFinished(result(BillingResponseCode.OK))
    }
    override fun endConnection() { connected = false }
    override fun isReady() = connected
    override fun getConnectionState() = if (connected) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED
    override fun isFeatureSupported(feature: String) = result(BillingResponseCode.OK)
    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) =
            listener.onProductDetailsResponse(result(BillingResponseCode.OK), QueryProductDetailsResult.create(
                    askedProducts(params).mapNotNull { (id, type) -> details(id, type) }, emptyList()))

    /** The store's entry of product [id] when it sells it as [type] (a subscription when the table says so). */
    private fun details(id: String, type: String) = products.firstOrNull { it.get("id").asString == id }
            ?.takeIf { (type == ProductType.SUBS) == it.get("isSubscription").asBoolean }?.let { product ->
                val cents = product.get("price").asDouble
                val days = product.get("period").asInt
                val price = JSONObject().put("priceAmountMicros", (cents * 10_000).toLong()).put("priceCurrencyCode", "USD")
                        .put("formattedPrice", String.format(Locale.US, "$%.2f", cents / 100))
                val json = JSONObject().put("productId", id).put("type", type).put("title", product.get("title").asString)
                        .put("name", product.get("title").asString).put("description", "")
                if (type == ProductType.SUBS) json.put("subscriptionOfferDetails", JSONArray().put(JSONObject().put("basePlanId", "p${days}d")
                        .put("offerIdToken", "offer-$id").put("pricingPhases", JSONArray().put(price.put("billingPeriod", "P${days}D").put("recurrenceMode", 1)))))
                else json.put("oneTimePurchaseOfferDetails", price.put("offerIdToken", "offer-$id"))
                productDetails(json.toString())
            }
    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
            listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), mutableListOf())
    /** The purchase sheet opens; a moment later the user closes it unpaid, and Play tells the app on the main thread. */
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        Completable.timer(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe { purchases.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null) }
        return result(BillingResponseCode.OK)
    }
    override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) =
            listener.onConsumeResponse(result(BillingResponseCode.OK), params.purchaseToken)
    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) =
            listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK))
    override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener) = unavailable
    override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener) = unavailable
    override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener) = unavailable
    override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) = Unit
    override fun createBillingProgramReportingDetailsAsync(p: BillingProgramReportingDetailsParams, l: BillingProgramReportingDetailsListener) = Unit
    override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) = Unit
    override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) = Unit
    override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) = Unit
    override fun isBillingProgramAvailableAsync(program: Int, l: BillingProgramAvailabilityListener) = Unit
    override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) = Unit
    override fun launchExternalLink(a: Activity, p: LaunchExternalLinkParams, l: LaunchExternalLinkResponseListener) = Unit
}
