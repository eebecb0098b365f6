/*
 * Declares the Dagger singleton graph built from the app, navigation, auth, API and billing
 * modules, and lists what outside code may pull from it. Most dependencies appear twice. The plain
 * getter builds the object on the calling thread on first use. The Observable builds or fetches
 * the same singleton on an io thread and emits it once on the main thread. Both forms share one
 * instance per component, so callers may mix them.
 */
package com.zennolor.twosteps.di.components

import android.content.Context

import com.google.gson.Gson
import com.calredor.scruffy.ScruffyManager
import com.calredor.topface.billing.BillingManager
import com.zennolor.twosteps.ads.applovin.ApplovinManager
import com.zennolor.twosteps.ads.appodeal.AppodealManager
import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.auth.Auth
import com.zennolor.twosteps.di.modules.ApiModule
import com.zennolor.twosteps.di.modules.AppModule
import com.zennolor.twosteps.di.modules.AuthModule
import com.zennolor.twosteps.di.modules.BillingModule
import com.zennolor.twosteps.di.modules.NavigationModule
import com.zennolor.twosteps.inAppBilling.products.GpProductManager
import com.zennolor.twosteps.inAppBilling.products.RobokassaProductManager
import com.zennolor.twosteps.navigation.INavigator
import com.zennolor.twosteps.statistics.StatisticsManager
import com.zennolor.twosteps.utils.AppLifelongInstance
import com.zennolor.twosteps.utils.dating.DatingCache

import dagger.Component

import io.reactivex.Observable

import javax.inject.Singleton

import retrofit2.Retrofit

@Singleton
@Component(modules = [AppModule::class,
    NavigationModule::class,
    AuthModule::class,
    ApiModule::class,
    BillingModule::class])
interface AppComponent {

    /**
     * Comes from AppModule's constructor argument, so the component cannot be built without an
     * AppModule instance.
     */
    fun appContext(): Context

    fun lifelongInstance(): AppLifelongInstance
    fun datingCacheObservable(): Observable<DatingCache>
    fun appodealManagerObservable(): Observable<AppodealManager>
    fun applovinManagerObservable(): Observable<ApplovinManager>
    fun statisticsManagerObservable(): Observable<StatisticsManager>
    fun scruffyManager(): ScruffyManager
    fun api(): Api
    fun auth(): Auth
    fun navigator(): INavigator
    fun gpProductManager(): GpProductManager
    fun scruffyManagerObservable(): Observable<ScruffyManager>
    fun apiObservable(): Observable<Api>
    fun gsonObservable(): Observable<Gson>
    fun retrofitObservable(): Observable<Retrofit>
    fun authObservable(): Observable<Auth>
    fun navigatorObservable(): Observable<INavigator>
    fun billingManagerObservable(): Observable<BillingManager>
    fun gpProductManagerObservable(): Observable<GpProductManager>
    fun robokassaProductManagerObservable(): Observable<RobokassaProductManager>
}
