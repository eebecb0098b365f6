/*
 * Supplies an Observable of DatingCache. AppModule.provideDatingCacheObservable gets a Lazy over
 * the DatingCache provider, so the cache is resolved only when that Lazy is first read.
 */
package com.zennolor.twosteps.di.modules;

import com.zennolor.twosteps.utils.dating.DatingCache;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.Observable;

public final class AppModule_ProvideDatingCacheObservableFactory
    implements Factory<Observable<DatingCache>> {
  private final AppModule module;

  /**
   * This provider is reached only through the Lazy built in get().
   */
  private final Provider<DatingCache> datingCacheProvider;

  private AppModule_ProvideDatingCacheObservableFactory(
      AppModule module, Provider<DatingCache> datingCacheProvider) {
    this.module = module;
    this.datingCacheProvider = datingCacheProvider;
  }

  @Override
  public Observable<DatingCache> get() {
    // DoubleCheck.lazy calls datingCacheProvider.get() at most once per Lazy and returns the same
    // cache afterwards. Because a new Lazy is made per call, separate Observables do not share it
    // through this class.
    return provideDatingCacheObservable(module, DoubleCheck.lazy(datingCacheProvider));
  }

  public static AppModule_ProvideDatingCacheObservableFactory create(
      AppModule module, Provider<DatingCache> datingCacheProvider) {
    return new AppModule_ProvideDatingCacheObservableFactory(module, datingCacheProvider);
  }

  /**
   * Static variant for callers that already hold a Lazy<DatingCache>.
   */
  public static Observable<DatingCache> provideDatingCacheObservable(
      AppModule instance, Lazy<DatingCache> datingCache) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDatingCacheObservable(datingCache));
  }
}
