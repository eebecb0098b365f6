package com.calredor.topface.billing

import android.app.Activity
import com.android.billingclient.api.AccountIdentifiers
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsResult
import com.android.billingclient.api.QueryPurchasesParams
import com.elvishew.xlog.Logger
import com.calredor.topface.billing.rx.OpenChannelEmitter
import com.calredor.topface.billing.rx.applySchedulers
import com.calredor.topface.billing.rx.combineRequestAndResponse
import com.calredor.topface.billing.rx.execute
import com.calredor.topface.billing.rx.first
import com.calredor.topface.billing.rx.shortSubscription
import io.reactivex.Emitter
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.exp

/**
 * mConfig supplies the context, the uid stream and the code version. Without mDb nothing is loaded
 * and every save returns false. Without mPurchaseFlow, onPurchase neither reports purchases nor
 * acknowledges or consumes them. The instance is itself the purchase, connection, product-details
 * and purchases listener, so it is passed as the callback to startConnection and
 * queryPurchasesAsync.
 */
class BillingManager(
    private val mConfig: IConfig,
    private val mDb: IBillingDb? = null,
    private val mPurchaseFlow: IPurchaseFlow<IPurchaseResponse>? = null,
) : PurchasesUpdatedListener,
    BillingClientStateListener,
    ProductDetailsResponseListener,
    PurchasesResponseListener {

    /**
     * Reads LogManager.logger on every access, so a configuration set through setLogConfiguration
     * applies to later log lines from this class.
     */
    private val mLogger: Logger.Builder
        get() = LogManager.logger

    /**
     * Built on first access, which happens in init through isBillingAvailable. Pending purchases
     * are enabled for one-time products, so onPurchasesUpdated can receive purchases whose state
     * is not PURCHASED; onPurchase logs those and skips the report.
     */
    internal val mBillingClient: BillingClient by lazy {
        BillingClient.newBuilder(mConfig.getContext())
            .setListener(this)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .build()
            )
            .build()
    }

    private val mValidationScope = CoroutineScope(Job() + Dispatchers.IO)
    /**
     * putValidatedProduct is passed as the Validator's constructor argument. Apart from the
     * database load in init, it is the only writer of mValidatedProducts in this class.
     */
    private val mValidator: IValidator = Validator(::putValidatedProduct)

    /**
     * Feeds the exponential delay in startConnection; onBillingSetupFinished resets it to zero, so
     * delays grow only across consecutive disconnects.
     */
    private val mConnectionRetryCounter = AtomicInteger()

    /**
     * The emitter is captured when the shared upstream is subscribed and stays null before that,
     * so onNext calls made through it earlier are dropped.
     */
    private var mConnectionStateEmitter: Emitter<Int>? = null
    /**
     * Carries -1 on disconnect and the setup response code otherwise; consumers treat 101 and OK
     * as open. startWith sits before share, so the -1 reaches only the subscribers present when
     * the upstream is first subscribed.
     */
    private val mConnectionStateObservable: Observable<Int> = Observable.create<Int> {
        mConnectionStateEmitter = it
    }.startWith(-1).share()

    /**
     * Product ids of INAPP type from validate, captured the same way as the connection emitter.
     */
    private var mInappEmitter: Emitter<String>? = null
    private val mInappObservable: Observable<String> = Observable.create<String> {
        mInappEmitter = it
    }.share()

    /**
     * Product ids of SUBS type from validate, captured the same way as the connection emitter.
     */
    private var mSubsEmitter: Emitter<String>? = null
    private val mSubsObservable: Observable<String> = Observable.create<String> {
        mSubsEmitter = it
    }.share()

    private val mProducts = arrayListOf<ValidationObject>()
    private val mValidationDisposable = CompositeDisposable()
    private val mRequestsDisposable = CompositeDisposable()
    private val mConsumePurchaseDisposable = CompositeDisposable()
    private val mConnectionDisposable = CompositeDisposable()
    private val mDbDisposable = CompositeDisposable()
    private val mConfigDisposable = CompositeDisposable()

    private val mPurchases = mutableListOf<Purchase>()
    private var mPurchaseEmitter: Emitter<PurchaseResponse>? = null
    /**
     * onPurchase emits one PurchaseResponse per product of each received purchase, plus one
     * without a purchase when an OK result carries a null list. It is subscribed internally in
     * init and by each subscribeOnUpdates caller.
     */
    val purchaseObservable: Observable<PurchaseResponse> = Observable.create<PurchaseResponse> {
        mPurchaseEmitter = it
    }.share()

    /**
     * Keyed by product id. buy writes an entry after a successful launch, onPurchase reads source,
     * extra data and product type from it, and the entry is removed once acknowledgement or
     * consumption emits.
     */
    private val mDevelopersPayload = DevelopersPayloadMap()
    /**
     * Keyed by product id. buy refuses any product that has no entry here, so a product must be
     * validated before it can be bought.
     */
    private val mValidatedProducts = ProductsDetailsMap()
    /**
     * Keyed by purchase token. handlePurchaseResponse adds an entry for user-initiated purchases,
     * and onPurchase removes it once the server report succeeds or the error passes
     * isBadProductResponse.
     */
    private val mUnaccountedPurchases = UnaccountedPurchasesMap()

    // Responses /////////////////////////////////////////////////////
    private val mPurchasesCallback = ConcurrentHashMap<String, List<IBillingResponse>>()

    /**
     * Replays the latest uid to each new subscriber, so onPurchasesUpdated and buy get the current
     * uid without asking mConfig again. Until getUid emits, both wait.
     */
    private val mUidObservable: BehaviorSubject<Long> = BehaviorSubject.create()

    /**
     * Subscribing here is what makes the shared create block run and set mPurchaseEmitter; without
     * a subscriber, onPurchase emissions would be dropped.
     */
    private var mPurchaseDisposable: Disposable? = null

    init {
        LogManager.logger.d("initialization")

        // Connecting goes through the timer in startConnection, which waits at least one second on
        // the first attempt (exp(0) = 1), so the connect call runs after the subscriptions below
        // are set up.
        if (!isBillingAvailable()) startConnection()
        // Loads the three persisted maps. Only keys not already in memory are copied, so entries
        // put while the load is running keep their in-memory value.
        mDb?.run {
            mDbDisposable.add(
                getDevelopersPayload()
                    .doOnNext { list ->
                        list
                            .filter { !mDevelopersPayload.keys.contains(it.key) }
                            .forEach { mDevelopersPayload[it.key] = it.value }
                    }
                    .applySchedulers()
                    .execute()
            )
            mDbDisposable.add(
                getValidatedProducts()
                    .doOnNext { list ->
                        list
                            .filter { !mValidatedProducts.keys.contains(it.key) }
                            .forEach { mValidatedProducts[it.key] = it.value }
                    }
                    .applySchedulers()
                    .execute()
            )
            mDbDisposable.add(
                getUnaccountedPurchases()
                    .doOnNext { list ->
                        list
                            .filter { !mUnaccountedPurchases.keys.contains(it.key) }
                            .forEach { mUnaccountedPurchases[it.key] = it.value }
                    }
                    .applySchedulers()
                    .execute()
            )
        }

        // Pushes every uid from the config into the BehaviorSubject that purchase handling and buy
        // read from.
        mConfigDisposable.add(
            mConfig.getUid()
                .shortSubscription(
                    onNext = { mUidObservable.onNext(it) }
                )
        )

        // Turns connection codes into an open flag that passes only on changes; for example, the
        // codes -1, OK, OK, -1 yield false, true, false.
        val openSignalRequest = mConnectionStateObservable
            .map { listOf(101, BillingClient.BillingResponseCode.OK).contains(it) }
            .distinctUntilChanged()

        // SUBS pipeline: ids from validate are gathered in 500 ms windows, so three subscriptions
        // validated within one window produce a single query with three products. Empty windows
        // and blank ids are dropped, and the result goes to checkProductDetails with its request.
        mValidationDisposable.add(
            mSubsObservable.lift(OpenChannelEmitter(openSignalRequest))
                .buffer(500, TimeUnit.MILLISECONDS)
                .filter { it.isNotEmpty() }
                .map { productIdList ->
                    productIdList.filter { it.isNullOrBlank().not() }
                }
                .filter { it.isNotEmpty() }
                .map { productIdList ->
                    mLogger.d("subscriptions queryProductDetails")
                        // filterNotNull only narrows the type here, because blank and null ids
                        // were already removed above.
                        QueryProductDetailsParams.newBuilder()
                            .setProductList(
                                productIdList.filterNotNull().map { productId ->
                                    QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId(productId)
                                        .setProductType(BillingClient.ProductType.SUBS)
                                        .build()
                                }
                            )
                            .build()
                }
                .combineRequestAndResponse {
                    mLogger.d("subscriptions queryProductDetailsRx")
                    // combineRequestAndResponse pairs each response with the params that produced
                    // it; checkProductDetails reads the pair in the shape ((BillingResult,
                    // QueryProductDetailsResult), params).
                    mBillingClient.queryProductDetailsRx(it)
                }
                .applySchedulers()
                .shortSubscription(onNext = ::checkProductDetails)
        )
        // INAPP pipeline, identical to the SUBS one above apart from the product type in each
        // query entry.
        mValidationDisposable.add(
            mInappObservable.lift(OpenChannelEmitter(openSignalRequest))
                .buffer(500, TimeUnit.MILLISECONDS)
                .filter { it.isNotEmpty() }
                .map { productIdList ->
                    productIdList.filter { it.isNullOrBlank().not() }
                }
                .filter { it.isNotEmpty() }
                .map { productIdList ->
                    mLogger.d("inapp products queryProductDetails")
                    QueryProductDetailsParams.newBuilder()
                        .setProductList(
                            productIdList.filterNotNull().map { productId ->
                                QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(productId)
                                    .setProductType(BillingClient.ProductType.INAPP)
                                    .build()
                            }
                        )
                        .build()
                }
                .combineRequestAndResponse {
                    mLogger.d("inapp products queryProductDetailsAsync")
                    mBillingClient.queryProductDetailsRx(it)
                }
                .applySchedulers()
                .shortSubscription(onNext = ::checkProductDetails)
        )

        // Runs handlePurchaseResponse for every PurchaseResponse and keeps the shared purchase
        // stream subscribed for the lifetime of this object.
        mPurchaseDisposable = purchaseObservable
            .shortSubscription(
                onNext = ::handlePurchaseResponse
            )

        // Recovery of unaccounted purchases: whenever the connection code is 101 or OK, the code
        // runs for the replayed uid and for later uids. It collects this user's unacknowledged
        // purchases, splits the per-type results, drops empty ones and feeds them to onPurchase
        // with isInitializedByUser false. handlePurchaseResponse therefore does not add them to
        // mUnaccountedPurchases again.
        mConnectionDisposable.add(
            mConnectionStateObservable
                .filter { listOf(101, BillingClient.BillingResponseCode.OK).contains(it) }
                .flatMap { mUidObservable }
                .map { uid ->
                    return@map collectUnaccountedPurchases(uid = uid)
                }
                .flatMap { Observable.fromIterable(it) } // реализация списка в списке
                .filter { it.purchasesList.isNotEmpty() }
                .applySchedulers()
                .shortSubscription(onNext = {
                    onPurchase(
                        debugMessage = "Unaccounted purchase found",
                        responseCode = it.billingResult.responseCode,
                        purchases = it.purchasesList,
                        isInitializedByUser = false
                    )
                })
        )
    }

    /**
     * Only the billing result and the product list reach the Validator; the request params in
     * pair.second are not used.
     */
    private fun checkProductDetails(pair: Pair<Pair<BillingResult, QueryProductDetailsResult>, QueryProductDetailsParams>) {
        mValidator.checkResponse(
            ProductDetailsResult(
                billingResult = pair.first.first,
                productDetailsList = pair.first.second.productDetailsList
            )
        )
    }

    /**
     * A user-initiated response is stored by purchase token before mPurchaseFlow hears of it. A
     * response without a purchase goes to failedPurchase with its code, which is OK when the
     * billing result was OK but the list was null.
     */
    private fun handlePurchaseResponse(purchaseResponse: PurchaseResponse) {
        if (purchaseResponse.isInitializedByUser) setUnaccountedPurchase(purchaseResponse)
        purchaseResponse.purchase?.run {
            for (productId in products) {
                mPurchaseFlow?.successPurchase(productId)
            }
        } ?: mPurchaseFlow?.failedPurchase(purchaseResponse.responseCode)

    }

    private fun collectUnaccountedPurchases(uid: Long): ArrayList<PurchasesResult> {
        val developersPayloadProducts = mutableListOf<String>().apply {
            mUnaccountedPurchases.values.forEach {
                it.purchase?.products?.let { products ->
                    addAll(products)
                }
            }
        }

        val unaccountedPurchases = arrayListOf<PurchasesResult>().apply {
            // inapp
            runBlocking {
                queryInapp()
            }.run {
                // Keeps the query's billing result and replaces its list with the filtered one.
                PurchasesResult(
                    billingResult,
                    purchasesList
                        .filter { purchase ->
                            purchase.isAcknowledged.not().and(
                                isThisTheSameUser(
                                    accountIdentifiers = purchase.accountIdentifiers,
                                    uid = uid
                                )
                            )
                        }
                )
            }.apply {
                // Logs either that the list is empty or its count with each token and its product
                // ids.
                LogManager.logger.d(
                    when (purchasesList.isEmpty()) {
                        true -> "Unaccounted INAPP purchases list is empty"
                        false ->
                            "Fonded ${purchasesList.size} unaccounted INAPP ${if (purchasesList.size == 1) "purchase" else "purchases"} " +
                                purchasesList.joinToString(";") {
                                    (it.purchaseToken to it.products.joinToString(",")).toString()
                                }
                    }
                )
            }.let { add(it) }

            // subs
            runBlocking {
                querySubs()
            }.run {
                // Same filtering for subscriptions, under the same uid match.
                PurchasesResult(
                    billingResult,
                    purchasesList
                        .filter { purchase ->
                            purchase.isAcknowledged.not().and(
                                isThisTheSameUser(
                                    accountIdentifiers = purchase.accountIdentifiers,
                                    uid = uid
                                )
                            )
                        }
                )
            }.apply {
                LogManager.logger.d(
                    when (purchasesList.isEmpty()) {
                        true -> "Unaccounted SUBS purchases list is empty"
                        false ->
                            "Fonded ${purchasesList.size} unaccounted SUBS ${if (purchasesList.size == 1) "purchase" else "purchases"} " +
                                purchasesList.joinToString(";") {
                                    (it.purchaseToken to it.products.joinToString(",")).toString()
                                }
                    }
                )
            }.let { add(it) }
        }
        // The caller flattens this list and drops results whose filtered list is empty.
        return unaccountedPurchases
    }

    /**
     * Each query object is created per call and invoked through its invoke operator; the callers
     * run these suspend functions under runBlocking.
     */
    private suspend fun queryInapp() = InAppPurchasesQuery(this)()

    private suspend fun querySubs() = SubscriptionsQuery(this)()

    private suspend fun queryConsumable() = ConsumeAllInAppPurchasesQuery(this)()

    /**
     * The object is registered with the Validator before its id is emitted, so the Validator
     * already holds it when the batched query for that id runs. Types other than SUBS and INAPP
     * are only logged and never queried.
     */
    fun validate(product: ValidationObject) {
        mLogger.d("validate product with productId ${product.productId}")
        mValidator.addValidationObject(product)

        when (product.productTypeValidation.type) {
            BillingClient.ProductType.SUBS -> mSubsEmitter?.onNext(product.productId)
            BillingClient.ProductType.INAPP -> mInappEmitter?.onNext(product.productId)
            else -> mLogger.d("product id ${product.productId} has wrong type = ${product.productTypeValidation.type}")
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        val debugMessage = billingResult.debugMessage
        val responseCode = billingResult.responseCode

        mUidObservable
            .first()
            .run {
                mConfigDisposable.add(
                    shortSubscription(onNext = {
                        onPurchase(
                            debugMessage = debugMessage,
                            responseCode = responseCode,
                            purchases = purchases?.filter { purchase ->
                                isThisTheSameUser(
                                    accountIdentifiers = purchase.accountIdentifiers,
                                    uid = it
                                )
                            },
                            isInitializedByUser = true
                        )
                    })
                )
            }
    }

    /**
     * Dispatches on the response code. Only OK with a non-null list reaches the per-purchase code
     * below. The other handled codes log and return without emitting on purchaseObservable.
     */
    private fun onPurchase(debugMessage: String, responseCode: Int, purchases: List<Purchase>?, isInitializedByUser: Boolean) {
        mLogger.d("onPurchasesUpdated: responseCode=$responseCode debugMessage=$debugMessage")
        when (responseCode) {
            // An OK result without a list still emits a PurchaseResponse so that subscribers and
            // handlePurchaseResponse learn of it.
            BillingClient.BillingResponseCode.OK -> if (purchases == null) {
                mLogger.d("onPurchasesUpdated: null purchase list")
                processPurchases(null)
                mPurchaseEmitter?.onNext(
                    PurchaseResponse(
                        responseCode = responseCode,
                        isInitializedByUser = isInitializedByUser
                    )
                )
                return
            } else processPurchases(purchases)
            // A cancel carries no product id, so every callback registered for every product is
            // told that the purchase failed.
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                mLogger.i("onPurchasesUpdated: User canceled the purchase")
                Collections.list(mPurchasesCallback.elements()).forEach { subscriberList ->
                    subscriberList?.forEach {
                        it.purchaseFailed(responseCode)
                    }
                }
                return
            }

            // Returns without emitting anything and without telling mPurchaseFlow.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                mLogger.i("onPurchasesUpdated: The user already owns this item")
                return
            }

            // Logs the configuration hint and returns without emitting.
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                mLogger.e(
                    "onPurchasesUpdated: Developer error means that Google Play " +
                            "does not recognize the configuration. If you are just getting started, " +
                            "make sure you have configured the application correctly in the " +
                            "Google Play Console. The product ID must match and the APK you " +
                            "are using must be signed with release keys."
                )
                return
            }

            else -> return
        }
        // Each purchase is handled on its own: first the emissions and callbacks, then the report,
        // acknowledgement or consumption.
        purchases?.let {
            // One PurchaseResponse is emitted per product id of the purchase, each carrying that
            // product's stored developer payload.
            it.forEach { purchase ->
                purchase.products.forEach { productId ->
                    mPurchaseEmitter?.onNext(
                        PurchaseResponse(
                            responseCode = responseCode,
                            purchase = purchase,
                            developerPayload = mDevelopersPayload[productId],
                            isInitializedByUser = isInitializedByUser
                        )
                    )
                    // Callbacks are not removed after success; they stay until
                    // deletePurchaseCallback removes them.
                    mPurchasesCallback[productId]?.forEach { callback ->
                        callback.purchaseSuccess(purchase)
                    }
                }
                // Takes the first stored payload whose product id is among the purchase's
                // products; for a one-product purchase this is the payload buy stored for that
                // product.
                val purchaseProductId = mDevelopersPayload.keys.find {
                    purchase.products.contains(it)
                }
                val developerPayload = purchaseProductId?.let {
                    mDevelopersPayload[it]
                }
                // Same lookup over validated details, which supply the currency code and price for
                // the report.
                val productDetailsId = mValidatedProducts.keys.find {
                    purchase.products.contains(it)
                }
                val productDetails = productDetailsId?.let {
                    mValidatedProducts[it]
                }
                mLogger.w("Working with purchase - ${purchase.log()}")
                // Pending and unspecified purchases are only logged; the takeIf below skips their
                // report.
                if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                    mLogger.w("The request cannot be sent because the purchase is not in PURCHASED status. Purchase - ${purchase.log()}")
                }
                // The report chain runs only with a purchase flow and a PURCHASED state.
                mPurchaseFlow?.takeIf {
                    purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                }?.apply {
                    val signature = purchase.signature
                    // Without a stored payload, the source is empty, the extra data is a fresh
                    // AdditionalPayloadData and the product id is null.
                    val source = developerPayload?.source ?: ""
                    val currencyCode = productDetails?.currencyCode()
                    // Null when the product was not validated in this session or loaded from the
                    // database.
                    val amount = productDetails?.calculatePrice()?.toFloat()
                    val originalJson = purchase.originalJson
                    val additionalData = developerPayload?.extra ?: AdditionalPayloadData()
                    val orderId = purchase.orderId
                    val productId = developerPayload?.product
                    // Prefers the time held in the stored payload and otherwise uses Play's
                    // purchase time.
                    val purchaseTime = developerPayload?.purchaseTime ?: purchase.purchaseTime
                    // True only when a payload exists and its product resolves to SUBS; sent as
                    // isAutoRenewing.
                    val noConsume = developerPayload?.product?.getTypeByProductId(this@BillingManager) == BillingClient.ProductType.SUBS
                    val purchaseToken = purchase.purchaseToken
                    val freeTrialPeriodInDays = developerPayload?.freeTrialPeriodInDays ?: 0

                    // Chain: send the report through onPurchased, drop the unaccounted entry on
                    // success, then acknowledge or consume. In each pair produced by
                    // combineRequestAndResponse, second is the SuccessPurchaseInfo request.
                    Observable.just(
                        SuccessPurchaseInfo(
                            signature = signature,
                            source = source,
                            currencyCode = currencyCode,
                            cost = amount,
                            purchaseJson = originalJson,
                            initializedByUser = isInitializedByUser,
                            additionalData = additionalData,
                            orderId = orderId,
                            productId = productId,
                            purchaseTime = purchaseTime,
                            isAutoRenewing = noConsume,
                            purchaseToken = purchaseToken,
                            freeTrialPeriodInDays = freeTrialPeriodInDays
                        )
                    )
                        .doOnNext { mLogger.d("onPurchasesUpdated: send request with productId = ${it.productId}") }
                        .doOnNext { mLogger.d("onPurchasesUpdated: send request with params = $it") }
                        .combineRequestAndResponse(this::onPurchased)
                        .doOnNext {
                            mLogger.d("onPurchasesUpdated: success response for productId = ${it.second.productId}")
                        }
                        .doOnError {
                            mLogger.d("onPurchasesUpdated: failed request for productId = ${developerPayload?.product} with error code = ${it.message}")
                        }
                        .doOnNext {
                            // The entry is removed as soon as the server accepts the report,
                            // before acknowledgement or consumption runs.
                            removeUnaccountedPurchase(it.second.purchaseToken)
                        }
                        .combineRequestAndResponse {
                            // SUBS purchases are acknowledged and everything else is consumed. A
                            // null product id, meaning no stored payload, falls to consumption.
                            when {
                                it.second.productId?.getTypeByProductId(this@BillingManager) == BillingClient.ProductType.SUBS ->
                                    mBillingClient.observeAcknowledgePurchase(it.second.purchaseToken).doOnNext { response ->
                                        mLogger.d(
                                            "purchase with token ${it.second.purchaseToken} was confirmed with result=${
                                                response.first.associateCodeWithMessage()
                                            }"
                                        )
                                    }

                                else ->
                                    mBillingClient.observeConsuming(it.second.purchaseToken).doOnNext { response ->
                                        mLogger.d(
                                            "purchase with token ${it.second.purchaseToken} was consumed and confirmed with result=${
                                                response.first.associateCodeWithMessage()
                                            }"
                                        )
                                    }
                            }
                        }
                        .run {
                            // The subscription is kept in mRequestsDisposable, which holds it with
                            // the other purchase-report requests.
                            mRequestsDisposable.add(
                                shortSubscription(
                                    onNext = {
                                        purchase.products.forEach {
                                            // Runs after acknowledgement or consumption emits,
                                            // removing and saving the payload of each of the
                                            // purchase's products.
                                            removeDeveloperPayload(it)
                                        }
                                    },
                                    onError = {
                                        if (isBadProductResponse(it)) {
                                            removeUnaccountedPurchase(purchase.purchaseToken)
                                            when {
                                                developerPayload?.product?.getTypeByProductId(this@BillingManager) == BillingClient.ProductType.SUBS ->
                                                    mBillingClient.observeAcknowledgePurchase(purchase.purchaseToken).doOnNext { response ->
                                                        mLogger.d(
                                                            "purchase - ${purchase.log()} was confirmed with result=" +
                                                                    response.first.associateCodeWithMessage()
                                                        )
                                                    }

                                                else ->
                                                    mBillingClient.observeConsuming(purchase.purchaseToken).doOnNext { response ->
                                                        mLogger.d(
                                                            "purchase - ${purchase.log()} was consumed and confirmed with result=" +
                                                                    response.first.associateCodeWithMessage()
                                                        )
                                                    }
                                            }.execute()
                                        }
                                    }
                                )
                            )
                        }

                }
            }
        }
    }

    /**
     * The delay is e raised to the retry count, in whole seconds: counts 0, 1, 2 and 3 give 1, 2,
     * 7 and 20 seconds. The count is read and then incremented, so the first retry after a success
     * waits 1 second.
     */
    private fun startConnection() {
        val delayDuration = exp(mConnectionRetryCounter.getAndIncrement().toDouble()).toLong()
        mConnectionDisposable.add(
            Observable.timer(delayDuration, TimeUnit.SECONDS)
                .applySchedulers()
                .shortSubscription(
                    onNext = {
                        mLogger.d("BillingClient: Start connection...")
                        mBillingClient.startConnection(this)
                    }
                )
        )
    }

    /**
     * Counts acknowledged and unacknowledged purchases for the debug log only.
     */
    private fun logAcknowledgementStatus(purchasesList: List<Purchase>) {
        var acknowledgedCounter = 0
        var unacknowledgedCounter = 0
        for (purchase in purchasesList) {
            if (purchase.isAcknowledged) {
                acknowledgedCounter++
            } else {
                unacknowledgedCounter++
            }
        }
        mLogger.d("logAcknowledgementStatus: acknowledged=$acknowledgedCounter unacknowledged=$unacknowledgedCounter")
    }

    /**
     * Appends the received purchases to mPurchases; a null list adds nothing.
     */
    private fun processPurchases(purchasesList: List<Purchase>?) {
        mLogger.d("processPurchases: ${purchasesList?.size} purchase(s)")
        if (isUnchangedPurchaseList(purchasesList)) {
            mLogger.d("processPurchases: Purchase list has not changed")
            return
        }
        purchasesList?.let {
            mPurchases.addAll(it)
            logAcknowledgementStatus(it)
        }
    }

    private fun isUnchangedPurchaseList(purchasesList: List<Purchase?>?): Boolean {
        return false
    }

    /**
     * -1 makes the open flag false, which affects the id pipelines, and then a reconnect is
     * scheduled with the next, longer delay.
     */
    override fun onBillingServiceDisconnected() {
        mLogger.d("onBillingServiceDisconnected")
        mConnectionStateEmitter?.onNext(-1)
        startConnection()
    }

    /**
     * The retry count is reset before anything else, so a later disconnect starts again at a
     * 1-second delay. Only OK triggers the purchases query.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        mConnectionRetryCounter.set(0)
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        mConnectionStateEmitter?.onNext(responseCode)
        mLogger.d("onBillingSetupFinished: $responseCode $debugMessage")
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            queryPurchases()
        }
    }

    /**
     * Queries SUBS only; the result arrives in onQueryPurchasesResponse.
     */
    fun queryPurchases() {
        if (!isBillingAvailable()) {
            mLogger.e("queryPurchases: BillingClient is not ready")
        }
        mLogger.d("queryPurchases: SUBS")
        mBillingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build(),
            this
        )
    }

    /**
     * Only logs, choosing the severity from the code; codes not listed are ignored.
     */
    override fun onProductDetailsResponse(billingResult: BillingResult, productDetail: QueryProductDetailsResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        when (responseCode) {
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingClient.BillingResponseCode.USER_CANCELED,
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED,
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> mLogger.w("onProductDetailsResponse: $responseCode $debugMessage")

            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
            BillingClient.BillingResponseCode.DEVELOPER_ERROR,
            BillingClient.BillingResponseCode.ERROR -> mLogger.e("onProductDetailsResponse: $responseCode $debugMessage")

            BillingClient.BillingResponseCode.OK -> {
                mLogger.i("onProductDetailsResponse: responseCode = $responseCode debugMessage = $debugMessage")
            }
        }
    }

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchasesList: MutableList<Purchase>) {
        processPurchases(purchasesList)
    }

    /**
     * Фрагмент для подписки
     * и реализация интерфейса */
    fun subscribeOnUpdates(callback: IBillingFragment): CompositeDisposable {
        // The caller owns the returned disposable and disposes it to stop both callbacks.
        return CompositeDisposable().apply {
            // The emitted value is only a trigger, since checkBillingServices reads isReady
            // itself. startWith gives the caller an immediate check on subscribing.
            add(
                mConnectionStateObservable
                    .startWith(mBillingClient.connectionState)
                    .shortSubscription(
                        onNext = {
                            checkBillingServices(callback)
                        }
                    )
            )
            // Forwards every PurchaseResponse to the caller, including those from recovered
            // unaccounted purchases.
            add(
                purchaseObservable
                    .shortSubscription(onNext = {
                        callback.onPurchased(it)
                    })
            )
        }
    }

    /**
     * Subscription support and in-app support are reported separately; both depend on isReady, and
     * subscriptions also need the SUBSCRIPTIONS feature.
     */
    fun checkBillingServices(callback: IBillingFragment) {
        if (isSubscriptionSupported())
            callback.onSubscriptionSupported()
        else
            callback.onSubscriptionUnsupported()

        when {
            isBillingAvailable() -> {
                callback.onInAppBillingSupported()
            }

            else -> {
                callback.onInAppBillingUnsupported()
            }
        }
    }

    /**
     * False whenever the client is not ready, without asking about the feature.
     */
    fun isSubscriptionSupported(): Boolean =
        isBillingAvailable() && mBillingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).responseCode == BillingClient.BillingResponseCode.OK

    fun isBillingAvailable() = mBillingClient.isReady

    /**
     * Takes the same defaults as buy and hands all arguments to getBuyProductObservable.
     */
    fun buyProductObservable(
        activity: Activity,
        productId: String,
        type: String = productId.getTypeByProductId(this@BillingManager),
        additionalData: AdditionalPayloadData = AdditionalPayloadData(),
        source: String,
    ) = getBuyProductObservable(activity, productId, type, additionalData, source)

    /**
     * Starts a purchase for a validated product. The return is the Boolean from
     * CompositeDisposable.add when the flow is scheduled, or the DEVELOPER_ERROR code when the
     * product has no validated details or the type is empty. type only gates this check; the
     * product and offer come from the stored details.
     */
    fun buy(
        activity: Activity,
        productId: String,
        type: String = productId.getTypeByProductId(this@BillingManager),
        additionalData: AdditionalPayloadData = AdditionalPayloadData(),
        source: String,
        callback: IBillingResponse? = null,
    ): Any {
        return mValidatedProducts[productId]?.takeIf { type.isNotEmpty() }?.let {
            mLogger.d("start billing flow productId=$productId type=$type additionalData=$additionalData")
            mPurchaseFlow?.billingStart(productId)
            // Pair shapes: first (uid, details), then (offer tokens, (uid, details)). The first
            // offer token is used, or an empty string when there is none.
            Observable.just(it)
                .combineRequestAndResponse { mUidObservable.first() }
                .combineRequestAndResponse { it.second.offerToken(mBillingClient) }
                .map {
                    Triple(
                        BillingFlowParams
                            .newBuilder()
                            .setObfuscatedProfileId(getOurObfuscatedProfileId(it.second.first))
                            .setObfuscatedAccountId(getOurObfuscatedAccountId(it.second.first))
                            .setProductDetailsParamsList(
                                listOf(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(it.second.second)
                                        .setOfferToken(
                                            it.first.firstOrNull().orEmpty()
                                        )
                                        .build()
                                )
                            ),
                        it.first,
                        it.second
                    )
                }
                .map {
                    // The Triple keeps the launch response code first and carries the uid along in
                    // third.first for the payload.
                    Triple(
                        launchBillingFlow(
                            activity,
                            it.first.build()
                        ),
                        it.second,
                        it.third
                    )
                }
                .applySchedulers()
                .run {
                    mConfigDisposable.add(
                        shortSubscription(onNext = { response ->
                            when (response.first) {
                                // The payload is stored and saved only when the launch returned
                                // OK; it replaces any earlier payload for the same product id.
                                BillingClient.BillingResponseCode.OK -> {
                                    mDevelopersPayload.let {
                                        putDevelopersPayload(
                                            productId,
                                            DeveloperPayload(
                                                uid = response.third.first,
                                                source = source,
                                                codeVersion = mConfig.getCodeVersion(),
                                                product = productId,
                                                extra = additionalData,
                                                freeTrialPeriodInDays = 0
                                            )
                                        )
                                    }
                                    // The callback is registered only after a successful launch,
                                    // so a failed launch leaves no callback behind.
                                    callback?.let { addPurchaseCallback(productId, it) }
                                }
                            }
                        })
                    )
                }
        } ?: run {
            // Logged for both failing cases, including a product with no validated details.
            mLogger.e("type can not be empty")
            BillingClient.BillingResponseCode.DEVELOPER_ERROR
        }
    }

    /**
     * Returns the launch response code; the purchase outcome itself arrives later through
     * onPurchasesUpdated.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): Int {
        if (!isBillingAvailable()) {
            mLogger.e("launchBillingFlow: BillingClient is not ready")
        }
        val billingResult = mBillingClient.launchBillingFlow(activity, params)
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        mLogger.d("launchBillingFlow: BillingResponse $responseCode $debugMessage")
        return responseCode
    }

    /**
     * Returns the same map instance that putValidatedProduct and the database load write to.
     */
    fun getAllProductDetails(): ProductsDetailsMap = mValidatedProducts

    /**
     * Removes the callback by equality. When no callbacks remain for the product, or the product
     * had none, the key is removed.
     */
    fun deletePurchaseCallback(productId: String, responseCallback: IBillingResponse) {
        (mPurchasesCallback[productId]?.filter { it != responseCallback }).takeIf {
            it.isNullOrEmpty().not()
        }?.run {
            mPurchasesCallback[productId] = this
        } ?: mPurchasesCallback.removeSafe(productId)
    }

    /**
     * The new callback goes first in a fresh list; adding the same callback twice makes it run
     * twice.
     */
    fun addPurchaseCallback(productId: String, responseCallback: IBillingResponse) {
        mPurchasesCallback[productId] = mPurchasesCallback[productId]?.let {
            mutableListOf(responseCallback).apply { addAll(it) }
        } ?: listOf(responseCallback)
    }

    /**
     * Queries purchases through ConsumeAllInAppPurchasesQuery and consumes each one, but only when
     * the query returned OK with a non-empty list. The runBlocking call runs when the subscription
     * starts.
     */
    fun consumeAllPurchases() {
        val consumeObservable = Observable.fromCallable {
            runBlocking {
                queryConsumable()
            }
        }
            .filter {
                it.billingResult.responseCode == BillingClient.BillingResponseCode.OK && it.purchasesList.isNotEmpty()
            }
            .flatMap {
                Observable.fromIterable(it.purchasesList)
            }
            .flatMap {
                mBillingClient.observeConsuming(purchaseToken = it.purchaseToken)
            }
        mConsumePurchaseDisposable.add(
            consumeObservable.applySchedulers().shortSubscription(
                onNext = { mLogger.w("consume purchase with orderId:${it.second} success") },
                onError = { mLogger.w("consume purchase error $it") }
            )
        )
    }

    /**
     * Writes the three maps to mDb; without a database this does nothing beyond logging.
     */
    fun goBackground() {
        saveUnaccountedPurchases()
        saveValidatedProducts()
        saveDevelopersPayload()
    }

    /**
     * Returns false without a database, which is logged as a save error.
     */
    private fun saveDevelopersPayload(): Boolean {
        val saveResult = mDb?.saveDevelopersPayload(mDevelopersPayload) ?: false
        mLogger.d("${if (saveResult) "successfully saved" else "ERROR while saving"} developer payload list size = ${mDevelopersPayload.size}")
        return saveResult
    }

    /**
     * Saves after every put, so a payload survives the process once the database call succeeds.
     */
    private fun putDevelopersPayload(productId: String, developerPayload: DeveloperPayload) {
        mLogger.d("put developer payload. ProductId:$productId developerPayload:$developerPayload")
        mDevelopersPayload[productId] = developerPayload
        saveDevelopersPayload()
    }

    /**
     * Saves the whole map again whether or not the key was present.
     */
    private fun removeDeveloperPayload(productId: String) {
        mLogger.d("try to remove developer payload data. ProductId:$productId")
        val deleteResult = mDevelopersPayload.removeSafe(productId)
        mLogger.d("${if (deleteResult) "successfully removed" else "ERROR while deleting"} developer payload data. ProductId:$productId")
        saveDevelopersPayload()
    }

    /**
     * Returns null without a database.
     */
    private fun saveValidatedProducts() = mDb?.saveValidatedProducts(mValidatedProducts)

    /**
     * Keyed by product id; a repeated validation overwrites the entry and saves the whole map.
     */
    internal fun putValidatedProduct(productDetails: ProductDetails) {
        mValidatedProducts[productDetails.productId] = productDetails
        saveValidatedProducts()
    }

    /**
     * Returns false without a database, logged as a save error.
     */
    private fun saveUnaccountedPurchases(): Boolean {
        val saveResult = mDb?.saveUnaccountedPurchases(mUnaccountedPurchases) ?: false
        mLogger.w("${if (saveResult) "successfully saved" else "ERROR while saving"} unaccounted purchase list size = ${mUnaccountedPurchases.size}")
        return saveResult
    }

    /**
     * Returns null when the response has no purchase; nothing is stored in that case.
     */
    private fun setUnaccountedPurchase(purchaseResponse: PurchaseResponse) = purchaseResponse.purchase?.let {
        mLogger.w("add new unaccounted purchase. PurchaseToken:${it.purchaseToken}")
        mUnaccountedPurchases[it.purchaseToken] = purchaseResponse
        saveUnaccountedPurchases()
    }

    /**
     * Saves the map whether or not the token was present.
     */
    private fun removeUnaccountedPurchase(purchaseToken: String) {
        mLogger.w("try to remove unaccounted purchase. PurchaseToken:$purchaseToken")
        val deleteResult = mUnaccountedPurchases.removeSafe(purchaseToken)
        mLogger.w("${if (deleteResult) "successfully removed" else "ERROR while deleting"} unaccounted purchase. PurchaseToken:$purchaseToken")
        saveUnaccountedPurchases()
    }

    /**
     * The decimal uid string's hashCode, in decimal: uid 42 gives "42", whose hash is 52 × 31 + 50
     * = 1662, so the id is "1662". Both ids are computed the same way.
     */
    private fun getOurObfuscatedProfileId(uid: Long) = uid.toString().hashCode().toString()
    private fun getOurObfuscatedAccountId(uid: Long) = uid.toString().hashCode().toString()

    private fun isThisTheSameUser(accountIdentifiers: AccountIdentifiers?, uid: Long) =
        accountIdentifiers != null &&
                accountIdentifiers.obfuscatedProfileId == getOurObfuscatedProfileId(uid) &&
                accountIdentifiers.obfuscatedAccountId == getOurObfuscatedAccountId(uid)

    /**
     * Later log lines pick this up through the mLogger getter.
     */
    fun setLogConfiguration(configuration: LogConfiguration) {
        LogManager.setConfiguration(configuration)
    }

    /**
     * Does no work; all setup runs in init during construction.
     */
    fun initialize() = this
}
