/*
 * Builds the networking singletons: a link provider and a user agent feed ScruffyManager, which
 * Api wraps, while a separate Retrofit client uses the shared Gson. Each product also has an
 * Observable form that resolves a dagger Lazy on an io thread and delivers the instance on the
 * main thread, so the first, possibly expensive, construction happens off the UI thread. Because
 * the Lazy caches its value and the binding is a singleton, later subscriptions emit the same
 * object again. A constructor that throws reaches subscribers as onError.
 */
package com.zennolor.twosteps.di.modules

import com.google.gson.Gson
import com.calredor.scruffy.IScruffyLinksProvider
import com.calredor.scruffy.IUserAgentProvider
import com.calredor.scruffy.ScruffyManager
import com.calredor.scruffy.data.LogConfiguration
import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.api.responses.ErrorTypes
import com.zennolor.twosteps.utils.extensions.getApiLinks
import com.zennolor.twosteps.utils.extensions.getUserAgent
import com.zennolor.twosteps.utils.extensions.getHttpsLink
import com.zennolor.twosteps.utils.isDebugBuild

import dagger.Lazy
import dagger.Module
import dagger.Provides

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ApiModule {

    @Provides
    @Singleton
    fun provideConnectionLinks(): IScruffyLinksProvider {
        // The stored ApiLinks row is read on every provideLinks() call, so callers see whatever it
        // holds at that moment.
        return object : IScruffyLinksProvider {
            override fun provideLinks(): Array<String> {
                return getApiLinks().scruffyLinks.toTypedArray()
            }

            override fun httpsLink(): String {
                return getHttpsLink()
            }
        }
    }

    /**
     * This is an unqualified String binding, so every String injected from this graph receives
     * this value, and a second String provider in the component would be a duplicate-binding
     * error.
     */
    @Provides
    @Singleton
    fun provideUserAgent(): String {
        return "Scruffy/4"
    }

    @Provides
    @Singleton
    fun provideScruffyManager(links: IScruffyLinksProvider,
                              userAgent: String): ScruffyManager {
        // The user agent provider recomputes its strings on each call, with the https variant
        // passing false to getUserAgent and the plain one passing true.
        return ScruffyManager(links,
                object : IUserAgentProvider {
                    override fun createHttpsUserAgent(): String {
                        return userAgent.getUserAgent(false)
                    }

                    override fun createUserAgent(): String {
                        return userAgent.getUserAgent(true)
                    }
                },
                ErrorTypes.map).apply {
            setLoggerConfiguration(LogConfiguration(logLevel = Int.MIN_VALUE))
        }
    }

    @Provides
    @Singleton
    fun provideScruffyManagerObservable(scruffyManager: Lazy<ScruffyManager>): Observable<ScruffyManager> {
        return Observable.fromCallable { scruffyManager.get() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Api receives the singleton ScruffyManager, so it shares that instance with
     * AppLifelongInstance.
     */
    @Provides
    @Singleton
    fun provideApi(mScruffyManager: ScruffyManager): Api {
        return Api(mScruffyManager)
    }

    @Provides
    @Singleton
    fun provideApiObservable(api: Lazy<Api>): Observable<Api> {
        return Observable.fromCallable { api.get() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        return Gson()
    }

    @Provides
    @Singleton
    fun provideGsonObservable(gson: Lazy<Gson>): Observable<Gson> {
        return Observable.fromCallable { gson.get() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    @Provides
    @Singleton
    fun provideRetrofit(gson: Gson) : Retrofit {
        return Retrofit.Builder()
                .baseUrl("https://api.backend.example/atiko/")
                .client(OkHttpClient.Builder().run {
                    // Only a debug build logs full request and response bodies and headers for
                    // calls made through this client; NONE keeps them out of a release build's log.
                    addInterceptor(HttpLoggingInterceptor().apply {
                        level = if (isDebugBuild()) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
                    })
                    // The client is built once here and lives as long as the singleton Retrofit.
                    build()
                })
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }

    @Provides
    @Singleton
    fun provideRetrofitObservable(retrofit: Lazy<Retrofit>): Observable<Retrofit> {
        return Observable.fromCallable { retrofit.get() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
