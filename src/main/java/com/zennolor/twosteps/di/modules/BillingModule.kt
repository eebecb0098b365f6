/*
 * Dagger module that builds the app's single billing manager and exposes it and two product
 * managers as lazily resolved observables. The manager gets three collaborators: a config exposing
 * context, version code and user id stream; a database adapter that saves and streams billing maps
 * stored per current user; and a purchase flow. The purchase flow posts completed purchases to the
 * API and reports revenue to the Branch tracker. The manager is also told to go to background
 * whenever the app's running-state stream reports background.
 */
package com.zennolor.twosteps.di.modules

import android.content.Context
import com.calredor.scruffy.data.ApiError
import com.calredor.topface.billing.BillingManager
import com.calredor.topface.billing.Builder
import com.calredor.topface.billing.DevelopersPayloadMap
import com.calredor.topface.billing.IBillingDb
import com.calredor.topface.billing.IConfig
import com.calredor.topface.billing.IPurchaseFlow
import com.calredor.topface.billing.IPurchaseResponse
import com.calredor.topface.billing.ProductsDetailsMap
import com.calredor.topface.billing.SuccessPurchaseInfo
import com.calredor.topface.billing.UnaccountedPurchasesMap
import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.api.responses.GooglePurchaseResponse
import com.zennolor.twosteps.inAppBilling.DevelopersPayload
import com.zennolor.twosteps.inAppBilling.ProductsDetails
import com.zennolor.twosteps.inAppBilling.UnaccountedPurchases
import com.zennolor.twosteps.inAppBilling.products.GpProductManager
import com.zennolor.twosteps.inAppBilling.products.RobokassaProductManager
import com.zennolor.twosteps.utils.AppLifelongInstance
import com.zennolor.twosteps.utils.getVersionCode
import com.zennolor.twosteps.utils.extensions.backgroundObservable
import com.zennolor.twosteps.utils.extensions.currentUserId
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.dbHandler
import com.zennolor.twosteps.utils.extensions.first
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import dagger.Lazy
import dagger.Module
import dagger.Provides
import io.branch.referral.util.CurrencyType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Singleton

/**
 * Including ApiModule makes the Api instance available to provideBillingManager; the constructor's
 * context is handed to the billing library through IConfig.
 */
@Module(includes = [ApiModule::class])
class BillingModule (private val mContext: Context) {

    @Provides
    @Singleton
    fun provideBillingManager(api: Api, lifelongInstance: AppLifelongInstance): BillingManager {
        val billingManager = Builder(object: IConfig {
            override fun getContext() = mContext
            override fun getCodeVersion() = getVersionCode()
            override fun getUid() = subscribeUserId()
        })
            .setDbBilling(object: IBillingDb {
                // Returns true only when a user id is present and the put ran; with no current
                // user nothing is written and the result is false. The record's id is set to the
                // user id, so each user's map is stored under that id.
                override fun saveUnaccountedPurchases(map: UnaccountedPurchasesMap): Boolean
                = UnaccountedPurchases(unaccountedPurchasesMap = map).let { config ->
                    currentUserId?.let { id ->
                        config.setNewId(id)
                        db.boxFor(UnaccountedPurchases::class.java).put(config)
                    }
                } != null

                // Emits the current user's stored record and every later change of it
                override fun getUnaccountedPurchases(): Observable<UnaccountedPurchasesMap>
                = subscribeUserId().flatMap { id ->
                    Observable.create<UnaccountedPurchases> { emitter ->
                        dbHandler.post {
                            // The subscription is registered on the dbHandler thread, and
                            // transform loads the record for this user id. Null results are
                            // dropped, so nothing is emitted before the first save. Disposing the
                            // emitter cancels the database subscription.
                            val subscription = db.subscribe(UnaccountedPurchases::class.java)
                                .transform { db.boxFor(UnaccountedPurchases::class.java).get(id) }
                                .observer { if (it != null && !emitter.isDisposed) emitter.onNext(it) }
                            emitter.setCancellable { subscription.cancel() }
                        }
                    }
                }.map { it.allUnaccountedPurchases }

                // Same per-user save as for unaccounted purchases, returning false when no user id
                // is present.
                override fun saveValidatedProducts(map: ProductsDetailsMap): Boolean
                = ProductsDetails(productsDetailsMap = map).let { config ->
                    currentUserId?.let { id ->
                        config.setNewId(id)
                        db.boxFor(ProductsDetails::class.java).put(config)
                    }
                } != null

                // Same streaming pattern as unaccounted purchases, mapped to allProductsDetails.
                override fun getValidatedProducts(): Observable<ProductsDetailsMap>
                = subscribeUserId().flatMap { id ->
                    Observable.create<ProductsDetails> { emitter ->
                        dbHandler.post {
                            val subscription = db.subscribe(ProductsDetails::class.java)
                                .transform { db.boxFor(ProductsDetails::class.java).get(id) }
                                .observer { if (it != null && !emitter.isDisposed) emitter.onNext(it) }
                            emitter.setCancellable { subscription.cancel() }
                        }
                    }
                }.map { it.allProductsDetails }

                // Same per-user save, for the developer payload map.
                override fun saveDevelopersPayload(map: DevelopersPayloadMap): Boolean
                = DevelopersPayload(developersPayloadMap = map).let { config ->
                    currentUserId?.let { id ->
                        config.setNewId(id)
                        db.boxFor(DevelopersPayload::class.java).put(config)
                    }
                } != null

                // Same streaming pattern, mapped to developersPayload.
                override fun getDevelopersPayload(): Observable<DevelopersPayloadMap>
                = subscribeUserId().flatMap { id ->
                    Observable.create<DevelopersPayload> { emitter ->
                        dbHandler.post {
                            val subscription = db.subscribe(DevelopersPayload::class.java)
                                .transform { db.boxFor(DevelopersPayload::class.java).get(id) }
                                .observer { if (it != null && !emitter.isDisposed) emitter.onNext(it) }
                            emitter.setCancellable { subscription.cancel() }
                        }
                    }
                }.map { it.developersPayload }
            })
            .setPurchaseFlow(object : IPurchaseFlow<IPurchaseResponse> {

                // Only an ApiError whose code is 17, 21 or 22 counts as a bad product response.
                // Any other throwable yields a null code and therefore false.
                override fun isBadProductResponse(error: Throwable) = (error as? ApiError)?.code.let {
                    it == 17 || it == 21 || it == 22
                }

                // Reports the clicked SKU to the Branch tracker when billing starts.
                override fun billingStart(skuId: String) = lifelongInstance.branchTracker.sendOnProductClick(skuId)

                // The purchase is sent only once a user id is available
                override fun onPurchased(info: SuccessPurchaseInfo)
                : Observable<GooglePurchaseResponse> = Observable.combineLatest(
                    Observable.just(info),
                    subscribeUserId(),
                    BiFunction<SuccessPurchaseInfo, Long, SuccessPurchaseInfo> { item, _ -> item }
                )
                .first()
                .flatMap { with(it) {
                    // Because of first(), only the first pairing of info with a user id reaches
                    // this call, so one request is built per subscription.
                    api.callGooglePlayPurchaseRequest(
                        it.signature,
                        it.source,
                        it.currencyCode,
                        it.cost,
                        it.purchaseJson,
                        it.initializedByUser,
                        it.additionalData,
                        it.orderId,
                        it.productId,
                        it.purchaseTime,
                        it.isAutoRenewing,
                        it.purchaseToken
                    )
                } }.share().apply {
                    // share() lets concurrent subscribers use one request. This tracking
                    // subscription subscribes immediately, which starts the request before the
                    // caller subscribes.
                    shortSubscription { response ->
                        (info.cost?.toDouble()?.let {
                            // With a non-null cost and currency code, the pair is (cost,
                            // currencyCode); for example cost 4.99 with "EUR" gives 4.99 EUR. If
                            // either is null, response.revenue in USD is used. valueOf then
                            // requires the currency text to match a CurrencyType constant name and
                            // throws otherwise.
                            info.currencyCode?.let { c -> it to c } ?: response.revenue to CurrencyType.USD
                        } ?: response.revenue to CurrencyType.USD)
                        .let {
                            lifelongInstance.branchTracker.purchaseEvent(
                                it.first.toDouble(),
                                CurrencyType.valueOf(it.second.toString()),
                                response.productId
                            )
                        }
                    }
                }

                // Nothing is done on success or failure here; revenue tracking happens in
                // onPurchased.
                override fun successPurchase(skuId: String) {}

                override fun failedPurchase(responseCode: Int) {}

            })
            .setLogLevel(Int.MAX_VALUE)
            .build()

        // Each emission of the background stream calls goBackground on the built manager. The
        // subscription is made once, when this singleton is created.
        lifelongInstance.runningStateManager.runningStateObservable.backgroundObservable()
            .shortSubscription { billingManager.goBackground() }

        // Returned only after the background subscription is set up.
        return billingManager
    }

    /**
     * Lazy defers building the manager until get() runs, which happens on the io scheduler at
     * subscription time, with the result delivered on the main thread. fromCallable calls get()
     * for every subscriber, and Lazy returns the same instance each time.
     */
    @Provides
    @Singleton
    fun provideBillingManagerObservable(billingManager: Lazy<BillingManager>) =
        Observable.fromCallable<BillingManager> { billingManager.get() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Plain singletons created with no-argument constructors.
     */
    @Provides
    @Singleton
    fun provideGpProductManager(): GpProductManager = GpProductManager()

    /**
     * Same lazy io-to-main wrapping as for the billing manager.
     */
    @Provides
    @Singleton
    fun provideGpProductManagerObservable(gpProductManager: Lazy<GpProductManager>) =
        Observable.fromCallable<GpProductManager> { gpProductManager.get() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Singleton created once and shared by direct and observable injection.
     */
    @Provides
    @Singleton
    fun provideRobokassaProductManager(): RobokassaProductManager = RobokassaProductManager()

    /**
     * Same lazy io-to-main wrapping, for the Robokassa product manager.
     */
    @Provides
    @Singleton
    fun provideRobokassaProductManagerObservable(robokassaProductManager: Lazy<RobokassaProductManager>) =
        Observable.fromCallable<RobokassaProductManager> { robokassaProductManager.get() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
