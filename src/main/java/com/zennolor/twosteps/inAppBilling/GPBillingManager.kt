/*
 * Wraps one Google Play BillingClient to check product IDs, start purchases and report them to the
 * backend. Validation requests are held in a buffer and released as one batch whenever a throttled
 * dispatch signal fires: on connect, every 10 s, or right after a new request. Each batch is split
 * by SKU type, and the results land in a cache kept per user. Purchases from the purchase flow,
 * and purchases replayed on reconnect, all pass through purchaseObservable. Its internal
 * subscriber sends each one to the API, consumes it on success, and keeps user-started ones in a
 * stored unaccounted map until the server settles them. Each emitter is null until its
 * Observable.create runs on the first subscription, and every emit uses ?., so anything emitted
 * before the init subscriptions exist is lost.
 */
package com.zennolor.twosteps.inAppBilling

import android.app.Activity
import android.content.Context
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.calredor.scruffy.data.ApiError
import com.calredor.scruffy.utils.toJson
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.api.responses.GooglePurchaseResponse
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.config.BranchTrackerManager
import com.zennolor.twosteps.utils.AppLifelongInstance
import com.zennolor.twosteps.utils.debug.Logger
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.isTestPurchaseSelected
import com.zennolor.twosteps.utils.extensions.setTestPurchaseState
import com.zennolor.twosteps.utils.extensions.sendAction
import com.zennolor.twosteps.utils.extensions.isNotEmpty
import com.zennolor.twosteps.utils.extensions.removeSafe
import com.zennolor.twosteps.utils.extensions.getTypeBySkuId
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.backgroundObservable
import com.zennolor.twosteps.utils.extensions.foregroundObservable
import com.zennolor.twosteps.utils.extensions.safeDispose
import io.reactivex.Emitter
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class GPBillingManager(private val mContext: Context) : PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Resolved from the app component on first use rather than at construction; the two fields
     * below work the same way.
     */
    private val mLifelongInstance: AppLifelongInstance by lazy {
        App.appComponent.lifelongInstance()
    }

    private val mApi: Api by lazy {
        App.appComponent.api()
    }

    private val mBranchTracker: BranchTrackerManager by lazy {
        App.appComponent.lifelongInstance().branchTracker
    }

    /**
     * Each emitter is captured inside its Observable.create block; share() keeps one upstream
     * subscription, so one emitter feeds every subscriber.
     */
    private var mAvailabilityEmitter: Emitter<Int>? = null
    private var mDispatchEmitter: Emitter<String>? = null
    /**
     * Time of the last checkAndDispatch call, whether or not that call actually dispatched.
     */
    private var mLastCheckTime: Long = 0
    private var mOwnProfileEmitter: ObservableEmitter<OwnProfile>? = null
    private var mProductsEmitter: Emitter<ValidationObject>? = null
    private var mPurchaseEmitter: Emitter<PurchaseResponse>? = null

    /**
     * Latest own-profile id, written by the init subscription; stays 0 until a profile is seen and
     * is stored in each DeveloperPayload created by buy.
     */
    private var mUid: Long = 0

    //количество неудачных попыток валидации по skuId
    private val mBlackList: ConcurrentHashMap<String, Int> = ConcurrentHashMap()

    //Кеш всех провалидированных продуктов. Получаем по skuId, дальше уже можем производить любые манипуляции.
    //так как он имеет тип SkuDetails. Но получить его можно только после того как продукт был проверен успешно
    //иначе получим null
    private val mValidatedProducts: ProductsDetails.ProductsDetailsMap = getCurrentUserId()?.let {
        // Loaded once at construction, and only for a user id above 0; a missing id, database or
        // stored record falls back to an empty map. The two maps below are loaded the same way.
        if (it > 0) {
            getDb()?.boxFor(ProductsDetails::class.java)?.get(it)?.allProductsDetails
        } else null
    } ?: ProductsDetails.ProductsDetailsMap()

    /**
     * Callback lists are swapped out whole by addPurchaseCallback and deletePurchaseCallback,
     * never changed in place, so a list being iterated is not modified.
     */
    private val mPurchasesCallback: ConcurrentHashMap<String, List<IBillingResponse>> = ConcurrentHashMap()

    //При положительном результате покупки, начатой пользователем, заносим её по purchaseToken в данный массив,
    //который сохраняется в бд у пользователя. При положительном ответе от сервера или при определённых кодах ошибки
    //покупка удаляется. Данный массив обрабатывается при подключении BillingClient.
    private val mUnaccountedPurchases: UnaccountedPurchases.UnaccountedPurchasesMap = getCurrentUserId()?.let {
        if (it > 0) {
            getDb()?.boxFor(UnaccountedPurchases::class.java)?.get(it)?.allUnaccountedPurchases
        } else null
    } ?: UnaccountedPurchases.UnaccountedPurchasesMap()

    //payload покупки по skuId (по нему понимаем откуда начата покупка, а также можно получить доп. payload).
    //Заносится после успешного запуска purchaseFlow.
    private val mDevelopersPayload: DevelopersPayload.DevelopersPayloadMap = getCurrentUserId()?.let {
        if (it > 0) {
            getDb()?.boxFor(DevelopersPayload::class.java)?.get(it)?.developersPayload
        } else null
    } ?: DevelopersPayload.DevelopersPayloadMap()

    /**
     * Starts from the stored test-purchase state; a null there means off.
     */
    private var mIsTestPayments: Boolean = isTestPurchaseSelected() ?: false

    //сам billingClient, один на все.
    val mBillingClient: BillingClient = BillingClient
            .newBuilder(mContext)
            .setListener(this)
            .build().also {
                // The connection starts while the object is still being built, before init creates
                // the availability stream. A setup result is forwarded only if
                // mAvailabilityEmitter exists by then.
                it.startConnection(this)
            }

    /**
     * Not shared: each subscriber overwrites mOwnProfileEmitter and gets the profile cached at
     * subscribe time, if there is one.
     */
    private val mOwnProfileObservable: Observable<OwnProfile> = Observable.create<OwnProfile> {
        mOwnProfileEmitter = it
        App.appComponent.lifelongInstance().ownProfileManager.ownProfile?.run {
            mOwnProfileEmitter?.onNext(this)
        }
    }

    /**
     * Disposed when the app goes to the background and rebuilt on the next foreground; see the
     * running-state subscriptions in init.
     */
    private var mTimerSubscription: Disposable = createTimerSubscription()

    /**
     * Emits the BILLING_SERVICE_STATUS_* values; outside subscribers share the same upstream as
     * the internal subscriber.
     */
    val availabilityObservable: Observable<Int>

    private val mDispatchObservable: Observable<String>

    /**
     * Every PurchaseResponse reaches both the internal reporting subscriber and any outside
     * subscriber, such as those added by subscribeOnUpdates.
     */
    val purchaseObservable: Observable<PurchaseResponse>

    /**
     * The entity is created with id 0 and then given the current user id, the same key the
     * property initializer reads with get. Nothing is written when there is no user id. The other
     * save methods follow this pattern.
     */
    private fun saveDevelopersPayload() {
        Logger.debug("$TAG: mDevelopersPayload:${mDevelopersPayload.toJson()}")
        val developersPayload = DevelopersPayload(0, mDevelopersPayload)
        getCurrentUserId()?.let {
            developersPayload.setNewId(it)
            getDb().boxFor(DevelopersPayload::class.java).put(developersPayload)
        }
    }

    /**
     * Every change writes the whole map to the database at once.
     */
    private fun putDevelopersPayload(skuId: String, developerPayload: DeveloperPayload) {
        mDevelopersPayload[skuId] = developerPayload
        saveDevelopersPayload()
    }

    private fun removeDeveloperPayload(skuId: String) {
        mDevelopersPayload.removeSafe(skuId)
        saveDevelopersPayload()
    }

    private fun saveValidatedProducts() {
        Logger.debug("$TAG: mValidatedProducts:${mValidatedProducts.toJson()}")
        val productsDetails = ProductsDetails(0, mValidatedProducts)
        getCurrentUserId()?.let {
            productsDetails.setNewId(it)
            getDb().boxFor(ProductsDetails::class.java).put(productsDetails)
        }
    }

    /**
     * Keyed by SkuDetails.sku, so validating the same product again replaces the cached entry.
     */
    private fun putValidatedProduct(skuDetails: SkuDetails) {
        mValidatedProducts[skuDetails.sku] = skuDetails
        saveValidatedProducts()
    }

    private fun saveUnaccountedPurchases() {
        Logger.debug("$TAG: save UnaccountedPurchases:${mUnaccountedPurchases.toJson()}")
        val unaccountedPurchases = UnaccountedPurchases(0, mUnaccountedPurchases)
        getCurrentUserId()?.let {
            unaccountedPurchases.setNewId(it)
            getDb().boxFor(UnaccountedPurchases::class.java).put(unaccountedPurchases)
        }
    }

    /**
     * Keyed by purchaseToken, so saving the same purchase twice keeps one entry; a response with
     * no purchase is ignored.
     */
    private fun setUnaccountedPurchase(purchaseResponse: PurchaseResponse) {
        purchaseResponse.purchase?.let {
            Logger.debug("$TAG: add new unaccounted purchase. PurchaseToken:${it.purchaseToken}")
            mUnaccountedPurchases[it.purchaseToken] = purchaseResponse
            saveUnaccountedPurchases()
        }
    }

    private fun removeUnaccountedPurchase(purchaseToken: String) {
        Logger.debug("$TAG: remove unaccounted purchase. PurchaseToken:${purchaseToken}")
        mUnaccountedPurchases.removeSafe(purchaseToken)
        saveUnaccountedPurchases()
    }

    /**
     * Every DISPATCH_INTERVAL (10 000 ms) this asks checkAndDispatch to flush buffered
     * validations, so requests held back by the 300 ms throttle still go out.
     */
    private fun createTimerSubscription(): Disposable =
            Observable.interval(DISPATCH_INTERVAL, TimeUnit.MILLISECONDS)
                    .shortSubscription { checkAndDispatch("timer") }

    init {
        // distinctUntilChanged updates mUid only when the profile id actually changes.
        mOwnProfileObservable
                .map { it.id }
                .distinctUntilChanged()
                .shortSubscription {
                    mUid = it
                }

        availabilityObservable = Observable.create<Int> {
            mAvailabilityEmitter = it
        }.share()

        // retry() resubscribes to the shared source if it errors; the lambda below handles only
        // CONNECTED and DISCONNECTED, so UNAVAILABLE causes no action.
        availabilityObservable
                .retry()
                .doOnSubscribe {
                    // Reports the client's current readiness when subscribing; this is a no-op
                    // while the emitter is still null.
                    mAvailabilityEmitter?.onNext(if (mBillingClient.isReady) {
                        BILLING_SERVICE_STATUS_CONNECTED
                    } else {
                        BILLING_SERVICE_STATUS_DISCONNECTED
                    })
                }
                .shortSubscription {
                    when (it) {
                        BILLING_SERVICE_STATUS_CONNECTED -> {
                            // Pending validations are flushed first, then purchases are replayed
                            // with isInitializedByUser false. That means user callbacks are not
                            // called and setUnaccountedPurchase is not repeated.
                            checkAndDispatch("billing service is enable now")
                            //сначала отправляем на обработку неучтенные покупки, иначе запрашиваем покупки у BillingClient
                            if (mUnaccountedPurchases.isNotEmpty()) {
                                Logger.debug("$TAG: UnaccountedPurchases list are not empty. Size:${mUnaccountedPurchases.size}")
                                // Entries stay in the map during the replay; only a server answer
                                // in reportSuccessPurchase removes them.
                                for ((_, purchaseResponse) in mUnaccountedPurchases) {
                                    mPurchaseEmitter?.onNext(PurchaseResponse(
                                            purchaseResponse.responseCode,
                                            purchaseResponse.purchase,
                                            mDevelopersPayload[purchaseResponse.purchase?.sku],
                                            false))
                                }
                            } else {
                                Logger.debug("$TAG: UnaccountedPurchases list is empty")
                                //когда мы подключаемся к BillingClient, то нам всегда нужно проверить его состояние
                                //на предмет необработанных покупок.
                                mBillingClient.queryPurchases(BillingClient.SkuType.INAPP).run {
                                    if (purchasesList?.isNotEmpty() == true) {
                                        Logger.debug("$TAG: purchasesList list are not empty. Size:${purchasesList.size}")
                                        purchasesList.forEach {
                                            mPurchaseEmitter?.onNext(PurchaseResponse(
                                                    responseCode,
                                                    it,
                                                    mDevelopersPayload[it.sku],
                                                    false))
                                        }
                                    } else {
                                        Logger.debug("$TAG: purchasesList list is empty")
                                        // A response with no purchase goes to
                                        // reportFailedPurchase. With isInitializedByUser false,
                                        // only the FailedPurchase action is sent. For example, OK
                                        // with an empty list is sent as FailedPurchase with the
                                        // code of OK.
                                        mPurchaseEmitter?.onNext(PurchaseResponse(
                                                responseCode,
                                                null,
                                                null,
                                                false))
                                    }
                                }
                            }
                        }
                        BILLING_SERVICE_STATUS_DISCONNECTED -> {
                            // A disconnect, from onBillingServiceDisconnected or
                            // onBillingSetupFinished, leads straight to a new connection attempt.
                            mBillingClient.startConnection(this)
                        }
                    }
                }

        //сигналы на отправку накопленных продуктов на валидацию
        mDispatchObservable = Observable.create<String> {
            mDispatchEmitter = it
        }.share()

        //копим продукты на валидацию до сигнала из mDispatchObservable, затем делим их по типам
        //и запрашиваем детали
        Observable.create<ValidationObject> {
            mProductsEmitter = it
        }.filter {
            // Requests with an empty skuId, or with no listeners, are dropped before buffering.
            it.skuId.isNotEmpty() && it.productTypeValidation.detailInterfaces.isNotEmpty()
        }.buffer(mDispatchObservable)
                .filter {
                    it.isNotEmpty()
                }.map {
                    // The pair's first list is handled as subscriptions and its second as in-app.
                    // They are queried separately, because requestSkuDetailsAsync takes the type
                    // from the first element of its list.
                    it.getNoDuplicatesDividedByTypesArray()
                }
                .filter {
                    it.first.isNotEmpty() || it.second.isNotEmpty()
                }.shortSubscription {
                    if (it.first.isNotEmpty()) {
                        Logger.debug("$TAG: catch new subs array size:${it.first.size}")
                        requestSkuDetailsAsync(it.first)
                    }
                    if (it.second.isNotEmpty()) {
                        Logger.debug("$TAG: catch new inapp array size:${it.second.size}")
                        requestSkuDetailsAsync(it.second)
                    }
                }

        purchaseObservable = Observable.create<PurchaseResponse> {
            mPurchaseEmitter = it
        }.share()

        // Handles every purchase emitted on purchaseObservable, whatever its source: the flow, the
        // replayed unaccounted map, or the query on connect.
        purchaseObservable.shortSubscription {
            val purchase = it.purchase
            if (purchase != null) {
                reportSuccessPurchase(it.responseCode, purchase, it.developerPayload, it.isInitializedByUser)
                // The server call has already started in reportSuccessPurchase; the entry is
                // removed once the server accepts the purchase for consumption or returns one of
                // the listed error codes.
                if (it.isInitializedByUser) {
                    //сохраняем покупку до подтверждения сервером
                    setUnaccountedPurchase(it)
                }
            } else {
                reportFailedPurchase(it.responseCode, it.isInitializedByUser)
            }
        }

        // Before going to the background, all three maps are written to the database and the
        // dispatch timer stops.
        mLifelongInstance.runningStateManager.runningStateObservable
                .backgroundObservable()
                .applySchedulers()
                .shortSubscription {
                    saveUnaccountedPurchases()
                    saveValidatedProducts()
                    saveDevelopersPayload()
                    mTimerSubscription.safeDispose()
                }

        mLifelongInstance.runningStateManager.runningStateObservable
                .foregroundObservable()
                .applySchedulers()
                .shortSubscription {
                    // A disposed timer marks a return from the background, and only then are the
                    // timer and connection restarted; a foreground event with a live timer does
                    // nothing.
                    if (mTimerSubscription.isDisposed) {
                        mTimerSubscription = createTimerSubscription()
                        if (!mBillingClient.isReady()) {
                            mBillingClient.startConnection(this)
                        }
                    }
                }
    }

    //обработка приобретенных покупок
    override fun onPurchasesUpdated(responseCode: Int, purchases: MutableList<Purchase>?) {
        // Each purchase is emitted separately and counted as user-started. A null list gives one
        // response with no purchase, so every callback gets purchaseFailed; an empty non-null list
        // emits nothing.
        Logger.debug("$TAG: onPurchasesUpdated")
        purchases?.forEach {
            mPurchaseEmitter?.onNext(PurchaseResponse(
                    responseCode,
                    it,
                    mDevelopersPayload[it.sku],
                    true))
        } ?: kotlin.run {
            mPurchaseEmitter?.onNext(PurchaseResponse(
                    responseCode,
                    null,
                    null,
                    true))
        }
    }

    override fun onBillingServiceDisconnected() {
        // The availability subscriber in init reacts to this by calling startConnection again.
        Logger.debug("$TAG: onBillingServiceDisconnected")
        mAvailabilityEmitter?.onNext(BILLING_SERVICE_STATUS_DISCONNECTED)
    }

    override fun onBillingSetupFinished(resultcode: Int) {
        // OK maps to CONNECTED (1) and SERVICE_DISCONNECTED to DISCONNECTED (2); any other code
        // maps to UNAVAILABLE (3), which triggers no reconnect.
        Logger.debug("$TAG: onBillingSetupFinished resultcode = $resultcode")
        mAvailabilityEmitter?.onNext(when (resultcode) {
            BillingClient.BillingResponse.OK -> {
                BILLING_SERVICE_STATUS_CONNECTED
            }
            BillingClient.BillingResponse.SERVICE_DISCONNECTED -> {
                BILLING_SERVICE_STATUS_DISCONNECTED
            }
            else -> {
                BILLING_SERVICE_STATUS_UNAVAILABLE
            }
        })
    }


    //запрос деталей продуктов одного типа
    private fun requestSkuDetailsAsync(data: List<ValidationObject>) {
        // Needs a non-empty list of one SKU type; the pipeline in init ensures this by filtering
        // empty lists and splitting by type.
        val skuType = data.first().productTypeValidation.type
        getSkuDetailObservable(data.map { it.skuId }, skuType)
                .shortSubscription { skuDetails ->
                    data.forEach {
                        //здесь проверяем на валидность наши запрашиваемые продукты
                        val validationResult = skuDetails.firstOrNull { details -> details.sku == it.skuId }
                        // Each requested product is matched by sku; a product with no returned
                        // detail counts as one failed attempt.
                        if (validationResult != null) {
                            Logger.debug("$TAG: Product with skuId:${it.skuId} and type:${it.productTypeValidation.type} was succesfull validated. All {${it.productTypeValidation.detailInterfaces.size}} listeners updated")
                            //делегируем все дальнейшие действия с такими детеилми в интерфейс
                            for (detailInterface in it.productTypeValidation.detailInterfaces) {
                                detailInterface.validationSuccessful(validationResult)
                            }
                            //кешируем данные
                            putValidatedProduct(validationResult)
                        } else {
                            //отправляем проблемный продукт в блек лист попыток валидаций
                            updateBlackList(it)
                        }
                    }
                }
    }

    private fun updateBlackList(data: ValidationObject) {
        // Counts failures per skuId for the manager's lifetime. A failure count of 1 to 4 triggers
        // a retry; the 5th stops retries, so a product gets at most 5 failed queries.
        val newValue = (mBlackList[data.skuId] ?: 0) + 1
        mBlackList[data.skuId] = newValue
        if (newValue < ATTEMPT_MAX_COUNT) {
            validate(data, "retry to validate")
        }
    }

    private fun checkAndDispatch(source: String) {
        // Example: the first call at t=1000 ms with the client ready dispatches, since 1000 − 0 >
        // 300. A call at t=1200 does not, and it moves mLastCheckTime to 1200. So a quick run of
        // calls dispatches only at its start, and the timer picks up the rest.
        val currentTime = Calendar.getInstance().timeInMillis
        //отправляем не чаще чем раз в DISPATCH_TIMEOUT
        if (mBillingClient.isReady() && currentTime - mLastCheckTime > DISPATCH_TIMEOUT) {
            mDispatchEmitter?.onNext(source)
        }
        mLastCheckTime = currentTime
    }

    /**
     * Emits at most once per subscription, and only for a non-empty result, narrowed to the
     * requested skus. A null or empty result emits nothing, so none of the batch gets a result or
     * a failure count.
     */
    private fun getSkuDetailObservable(skuIds: List<String>, skuType: String): Observable<List<SkuDetails>> = Observable.create<List<SkuDetails>> {
        Logger.debug("$TAG: Try to get sku detail. SkuId:${skuIds} with type:$skuType")
        mBillingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder()
                .setType(skuType)
                .setSkusList(skuIds).build()
        ) { responseCode, list ->
            Logger.debug("$TAG: Catch validation result with responseCode:$responseCode")
            if (!list.isNullOrEmpty()) {
                val skuDetailList = list.filter { it.sku != null && it.sku in skuIds }
                Logger.debug("$TAG: Found sku detail with skuId:${skuIds}. Result:${skuDetailList}")
                it.onNext(skuDetailList)
            }
        }
    }

    private fun emmitAndDispatch(data: ValidationObject, from: String) {
        // The request goes in before the signal so the dispatch it may trigger includes it in the
        // batch.
        mProductsEmitter?.onNext(data)
        checkAndDispatch(from)
    }

    private fun reportSuccessPurchase(responseCode: Int, purchase: Purchase, developerPayload: DeveloperPayload?, isInitializedByUser: Boolean) {
        Logger.debug("$TAG: reportSuccessPurchase responseCode:$responseCode purchase:$purchase developerPayload:${developerPayload.toJson()} isInitializedByUser:$isInitializedByUser")
        val skuId = purchase.sku
        sendAction("SuccessPurchase", skuId)
        if (isInitializedByUser) {
            // Callbacks are found by the purchase's sku: TEST_PURCHASED_PRODUCT_ID for test
            // purchases, which is also the key buy registers them under.
            mPurchasesCallback[skuId]?.forEach {
                it.purchaseSuccess(purchase)
            }
        }

        // Null unless the product was validated before, in which case currency and revenue are
        // sent as null.
        val skuDetail = getSkuDetail(skuId)
        val purchaseToken = purchase.signature
        val developerPayloadString = developerPayload?.source ?: ""
        // For a test purchase, the real sku the user chose is taken from the stored payload.
        val developerPayloadTestPurchase = if (purchase.sku == TEST_PURCHASED_PRODUCT_ID) developerPayload?.sku else null
        val localizedPrice = skuDetail?.priceCurrencyCode
        val revenue = skuDetail?.calculatePrice()?.toFloat()
        val requestData = purchase.originalJson
        val additionalPayload = developerPayload?.extra ?: AdditionalPayloadData()
        val orderId = purchase.orderId
        val productId = developerPayload?.sku
        // The time stored when the flow started is preferred over the purchase's own time.
        val purchaseTime = developerPayload?.purchaseTime ?: purchase.purchaseTime
        // Decided from the payload's real sku; with no payload the purchase is reported as
        // non-subscription.
        val isSubscription = developerPayload?.sku?.let {
            getTypeBySkuId(it) == BillingClient.SkuType.SUBS
        } ?: false

        mApi.callGooglePlayPurchaseRequest(purchaseToken,
                developerPayloadString,
                developerPayloadTestPurchase,
                localizedPrice,
                revenue,
                requestData,
                isInitializedByUser,
                additionalPayload,
                orderId,
                productId,
                purchaseTime,
                isSubscription)
                .filter {
                    // Statistics are recorded for every server response; only responses with
                    // consume true reach removal and consumption, so other purchases stay
                    // unaccounted.
                    purchaseStatistics(it, purchase)
                    it.consume
                }
                .doOnNext {
                    removeUnaccountedPurchase(purchase.purchaseToken)
                }
                .flatMap {
                    // Consumption starts only after the entry has been removed from the
                    // unaccounted map.
                    observeConsuming(mBillingClient, purchase.purchaseToken)
                }
                .subscribe({
                    val devPayloadTestPurchase = if (purchase.sku == TEST_PURCHASED_PRODUCT_ID) developerPayload?.sku ?: "" else ""
                    removeDeveloperPayload(devPayloadTestPurchase)
                }, {
                    //при этих кодах ошибки сервера покупку больше не обрабатываем
                    when ((it as? ApiError)?.code ?: 0) {
                        17, 21, 22 -> {
                            removeUnaccountedPurchase(purchase.purchaseToken)
                        }
                    }
                })
    }

    private fun purchaseStatistics(it: GooglePurchaseResponse, purchase: Purchase) {
        // Sends the revenue the server returned, not the locally calculated price.
        mBranchTracker.purchaseEvent(it.revenue, purchase.sku)
    }

    /**
     * No sku is known on failure, so every registered callback for every product is told.
     */
    private fun reportFailedPurchase(responseCode: Int, isInitializedByUser: Boolean) {
        sendAction("FailedPurchase", responseCode.toString())
        //уведомляем только о покупках, начатых пользователем
        if (isInitializedByUser) {
            mPurchasesCallback.forEach {
                it.value.forEach {
                    it.purchaseFailed(responseCode)
                }
            }
        }
    }

    fun showError(context: Context, responseCode: Int) {
        // USER_CANCELED maps to null, so no dialog appears; ITEM_ALREADY_OWNED gets its own
        // message, and any other code gets the general one.
        when (responseCode) {
            BillingClient.BillingResponse.USER_CANCELED -> null
            BillingClient.BillingResponse.ITEM_ALREADY_OWNED -> R.string.billing_item_already_owned.getString()
            else -> R.string.general_buying_disabled.getString()
        }?.run {
            showAlertDialog(context, this)
        }
    }

    private fun showAlertDialog(context: Context, message: String) {
        AlertDialog.Builder(context, R.style.StackedAlertDialogStyle)
                .setMessage(message)
                .setNeutralButton("OK", null)
                .create().apply {
                    show()
                }
    }

    /**
     * A cache hit calls the listeners right away, on the caller's thread; a miss queues the
     * request for the next batch. JvmOverloads gives Java callers the default reason string.
     */
    @JvmOverloads
    fun validate(data: ValidationObject, from: String = "get new product for validation") {
        Logger.debug("$TAG: validate by skuId:${data.skuId} type:${data.productTypeValidation.type} interface:${data.productTypeValidation.detailInterfaces} offset:${from}")
        mValidatedProducts[data.skuId]?.run {
            Logger.debug("$TAG: Product with skuId:${data.skuId} and type:${data.productTypeValidation.type} was founded in cache. All {${data.productTypeValidation.detailInterfaces.size}} listeners updated")
            data.productTypeValidation.detailInterfaces.forEach {
                it.validationSuccessful(this)
            }
        } ?: kotlin.run {
            //если по каким-то причинам продукт и не находится в кеше, то тогда запускаем его полную валидацию
            emmitAndDispatch(data, from)
        }
    }

    /**
     * Default arguments are worked out on each call: type from getTypeBySkuId and test mode from
     * isTestPurchasesEnabled.
     */
    fun buyProductObservable(activity: Activity,
                             skuId: String,
                             type: String = getTypeBySkuId(skuId),
                             additionalData: AdditionalPayloadData = AdditionalPayloadData(),
                             source: String,
                             isTestPurchase: Boolean = isTestPurchasesEnabled()): Observable<Purchase> {
        return getBuyProductObservable(activity, skuId, type, additionalData, source, isTestPurchase)
    }

    fun buy(activity: Activity,
            skuId: String,
            type: String = getTypeBySkuId(skuId),
            additionalData: AdditionalPayloadData = AdditionalPayloadData(),
            source: String,
            callback: IBillingResponse? = null,
            isTestPurchase: Boolean = isTestPurchasesEnabled()): Int {
        // An empty type returns ERROR without starting a flow.
        if (type.isNotEmpty()) {
            sendAction("BuyProductClick", skuId)
            mBranchTracker.sendOnProductClick(skuId)
            // In test mode, TEST_PURCHASED_PRODUCT_ID is launched as INAPP, while the payload
            // keeps the real skuId for the server report.
            return mBillingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder()
                    .setSku(if (isTestPurchase) TEST_PURCHASED_PRODUCT_ID else skuId)
                    .setType(if (isTestPurchase) BillingClient.SkuType.INAPP else type)
                    .setAccountId("some test account id").build())
                    .also {
                        // Payload and callback are stored only after a successful launch, under
                        // the sku actually launched; that is the key onPurchasesUpdated looks up.
                        if (it == BillingClient.BillingResponse.OK) {
                            //сохраняем payload покупки, чтобы обработать её после ответа BillingClient
                            putDevelopersPayload(if (isTestPurchase) TEST_PURCHASED_PRODUCT_ID else skuId, DeveloperPayload(mUid, source, sku = skuId, extra = additionalData))
                            if (callback != null) {
                                addPurchaseCallback(if (isTestPurchase) TEST_PURCHASED_PRODUCT_ID else skuId, callback)
                            }
                        } else if (it == BillingClient.BillingResponse.ITEM_ALREADY_OWNED) {
                            // Uses the application context rather than the activity to build the
                            // dialog.
                            showAlertDialog(activity.applicationContext, R.string.billing_item_already_owned.getString())
                        }
                    }
        } else {
            Logger.error("$TAG: type can not be empty")
            return BillingClient.BillingResponse.ERROR
        }
    }

    fun getSkuDetail(skuId: String?): SkuDetails? {
        return if (skuId != null) {
            mValidatedProducts[skuId]
        } else null
    }

    /**
     * Returns a copy of the cached details, in the map's order.
     */
    fun getAllSkuDetails(): List<SkuDetails> {
        return mValidatedProducts.values.toList()
    }

    /**
     * A client that is not ready means no subscription support, without asking for the feature.
     */
    fun isSubscriptionSupported(): Boolean =
            mBillingClient.isReady()
                    && mBillingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS) == BillingClient.BillingResponse.OK

    fun isBillingAvailable(): Boolean = mBillingClient.isReady()

    //новый callback ставится в начало списка
    fun addPurchaseCallback(skuId: String, responseCallback: IBillingResponse) {
        // The new callback is put at the front. Adding callback C to [A, B] gives [C, A, B];
        // adding the same callback twice lists it twice.
        mPurchasesCallback[skuId] = mPurchasesCallback[skuId]
                ?.let { mutableListOf(responseCallback).apply { addAll(it) } }
                ?: listOf(responseCallback)
    }

    fun deletePurchaseCallback(skuId: String, responseCallback: IBillingResponse) {
        // Removes every entry equal to the callback; if none remain, the key is dropped.
        val callbacks = mPurchasesCallback[skuId]
                ?.filter { it != responseCallback }
        if (callbacks != null && callbacks.isNotEmpty()) {
            mPurchasesCallback[skuId] = callbacks
        } else {
            mPurchasesCallback.removeSafe(skuId)
        }
    }

    fun consumeAllPurchases() {
        // Consumes every purchase the query returns, without reporting any of them to the server.
        queryPurchasesObservable()
                .flatMap {
                    observeConsuming(mBillingClient, it.purchaseToken)
                }
                .shortSubscription {
                    Logger.debug("$TAG: consume purchase with orderId:${it.second} success")
                }
    }

    fun checkBillingServices(callback: IBillingFragment) {
        // Each call fires exactly two callbacks, one from each supported/unsupported pair.
        if (isSubscriptionSupported()) {
            callback.onSubscriptionSupported()
        } else {
            callback.onSubscriptionUnsupported()
        }
        if (isBillingAvailable()) {
            callback.onInAppBillingSupported()
        } else {
            callback.onInAppBillingUnsupported()
        }
    }

    fun subscribeOnUpdates(callback: IBillingFragment): CompositeDisposable {
        // Reports the state once right away, then again on each availability event. This class
        // never emits UNDEFINED (0). The caller owns the returned disposable and must dispose it
        // to stop updates.
        val compositeDisposable = CompositeDisposable()
        checkBillingServices(callback)
        compositeDisposable.add(availabilityObservable.shortSubscription {
            if (it != BILLING_SERVICE_STATUS_UNDEFINED) {
                checkBillingServices(callback)
            }
        })
        compositeDisposable.add(purchaseObservable.shortSubscription {
            callback.onPurchased(it)
        })
        return compositeDisposable
    }

    fun switchTestPayment(checkBox: CheckBox) {
        // Flips the flag from the checkbox's selected state and stores the result.
        mIsTestPayments = !checkBox.isSelected
        checkBox.isSelected = mIsTestPayments
        setTestPurchaseState(checkBox.isChecked)
    }

    fun switchTestPayment(isSelected: Boolean) {
        // Sets the flag and stores the same value.
        mIsTestPayments = isSelected
        setTestPurchaseState(isSelected)
    }

    /**
     * Needs a current user id and a loaded own profile with editor set to true.
     */
    fun isTestPurchasesAvailable(): Boolean = getCurrentUserId()?.let {
        mLifelongInstance.ownProfileManager.ownProfile?.editor == true
    } ?: false

    /**
     * Test mode is on only when it is both allowed for this profile and switched on.
     */
    fun isTestPurchasesEnabled(): Boolean = isTestPurchasesAvailable() && mIsTestPayments

    /**
     * Does no work and returns the same instance.
     */
    fun initialize() = this

    companion object {
        /**
         * At most 5 failed validations per product, at least 300 ms between dispatch signals, and
         * a timer dispatch every 10 000 ms.
         */
        private const val ATTEMPT_MAX_COUNT = 5
        private const val DISPATCH_TIMEOUT = 300L
        private const val DISPATCH_INTERVAL = 10000L

        /**
         * Status values carried by availabilityObservable.
         */
        const val BILLING_SERVICE_STATUS_UNDEFINED = 0
        const val BILLING_SERVICE_STATUS_CONNECTED = 1
        const val BILLING_SERVICE_STATUS_DISCONNECTED = 2
        const val BILLING_SERVICE_STATUS_UNAVAILABLE = 3

        const val TEST_PURCHASED_PRODUCT_ID = "android.test.purchased"

        const val TAG = "GooglePlayBillingManager"

        /**
         * SOURCE retention means the annotation is not kept in the compiled class.
         */
        @Retention(AnnotationRetention.SOURCE)
        @Target(AnnotationTarget.TYPE, AnnotationTarget.FIELD)
        annotation class BillingServiceState
    }
}
