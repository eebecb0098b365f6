/*
 * Supplies an Observable of ApplovinManager. AppModule.provideApplovinManagerObservable is passed
 * a Lazy over the manager provider, so the manager is created only once that Lazy is first read.
 */
package com.zennolor.twosteps.di.modules;

import com.zennolor.twosteps.ads.applovin.ApplovinManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.Observable;

public final class AppModule_ProvideApplovinManagerObservableFactory
    implements Factory<Observable<ApplovinManager>> {
  private final AppModule module;

  /**
   * This provider is never called here directly; it is reached only through the Lazy built in
   * get().
   */
  private final Provider<ApplovinManager> applovinManagerProvider;

  private AppModule_ProvideApplovinManagerObservableFactory(
      AppModule module, Provider<ApplovinManager> applovinManagerProvider) {
    this.module = module;
    this.applovinManagerProvider = applovinManagerProvider;
  }

  @Override
  public Observable<ApplovinManager> get() {
    // DoubleCheck.lazy invokes applovinManagerProvider.get() at most once per Lazy and caches the
    // result. A fresh Lazy per call means two Observables from this factory do not share that
    // cache.
    return provideApplovinManagerObservable(module, DoubleCheck.lazy(applovinManagerProvider));
  }

  public static AppModule_ProvideApplovinManagerObservableFactory create(
      AppModule module, Provider<ApplovinManager> applovinManagerProvider) {
    return new AppModule_ProvideApplovinManagerObservableFactory(module, applovinManagerProvider);
  }

  /**
   * Static variant for a caller that already holds a Lazy<ApplovinManager>.
   */
  public static Observable<ApplovinManager> provideApplovinManagerObservable(
      AppModule instance, Lazy<ApplovinManager> applovinManager) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideApplovinManagerObservable(applovinManager));
  }
}
