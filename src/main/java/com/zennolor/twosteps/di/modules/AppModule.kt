/*
 * Supplies app-wide singletons that need the application Context or the networking layer, plus the
 * ad, statistics and dating-cache managers. The module keeps the Context passed to its
 * constructor, so Dagger requires an instance of the module when the component is built. Including
 * ApiModule lets AppLifelongInstance receive the same Api and ScruffyManager singletons. Each
 * Observable provider follows ApiModule's pattern of building through a Lazy on an io thread and
 * emitting on the main thread.
 */
package com.zennolor.twosteps.di.modules

import android.content.Context

import com.calredor.scruffy.ScruffyManager
import com.zennolor.twosteps.ads.applovin.ApplovinManager
import com.zennolor.twosteps.ads.appodeal.AppodealManager
import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.statistics.StatisticsManager
import com.zennolor.twosteps.utils.AppLifelongInstance
import com.zennolor.twosteps.utils.dating.DatingCache

import dagger.Lazy
import dagger.Module
import dagger.Provides

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Singleton

@Module(includes = [(ApiModule::class)])
class AppModule(private val mContext: Context) {

    /**
     * Not scoped, but it always returns the one stored Context, so callers still see the same
     * object.
     */
    @Provides
    fun provideAppContext(): Context = mContext

    @Provides
    @Singleton
    fun provideAppLifelongInstance(api: Api, scruffyManager: ScruffyManager): AppLifelongInstance {
        return AppLifelongInstance(mContext, api, scruffyManager)
    }

    @Provides
    @Singleton
    fun provideAppLifelongInstanceObservable(appLifelongInstance: Lazy<AppLifelongInstance>): Observable<AppLifelongInstance> {
        return Observable.fromCallable { appLifelongInstance.get() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    @Provides
    @Singleton
    fun provideDatingCache(): DatingCache {
        return DatingCache()
    }

    @Provides
    @Singleton
    fun provideDatingCacheObservable(datingCache: Lazy<DatingCache>): Observable<DatingCache> {
        // DatingCache has no dependencies, so the io-thread hop only moves its first construction
        // off the main thread.
        return Observable.fromCallable { datingCache.get() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    @Provides
    @Singleton
    fun provideAppodealManager(): AppodealManager {
        return AppodealManager()
    }

    @Provides
    @Singleton
    fun provideAppodealManagerObservable(appodealManager: Lazy<AppodealManager>): Observable<AppodealManager> {
        return Observable.fromCallable { appodealManager.get() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    @Provides
    @Singleton
    fun provideApplovinManager(): ApplovinManager {
        return ApplovinManager()
    }

    @Provides
    @Singleton
    fun provideApplovinManagerObservable(applovinManager: Lazy<ApplovinManager>): Observable<ApplovinManager> {
        return Observable.fromCallable { applovinManager.get() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    @Provides
    @Singleton
    fun provideStatisticsManager(): StatisticsManager {
        // Unlike the ad managers and DatingCache, StatisticsManager is created with the stored
        // Context.
        return StatisticsManager(mContext)
    }

    @Provides
    @Singleton
    fun provideStatisticsManagerObservable(statisticsManager: Lazy<StatisticsManager>): Observable<StatisticsManager> {
        return Observable.fromCallable { statisticsManager.get() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
