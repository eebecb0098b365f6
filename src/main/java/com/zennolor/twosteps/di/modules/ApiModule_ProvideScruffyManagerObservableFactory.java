/*
 * Supplies an Observable of ScruffyManager. ApiModule.provideScruffyManagerObservable gets a Lazy
 * over the ScruffyManager provider, so the manager is resolved only on the first read of that Lazy
 * rather than when the Observable is created.
 */
package com.zennolor.twosteps.di.modules;

import com.calredor.scruffy.ScruffyManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.Observable;

public final class ApiModule_ProvideScruffyManagerObservableFactory
    implements Factory<Observable<ScruffyManager>> {
  private final ApiModule module;

  /**
   * This provider is never called here directly, only wrapped.
   */
  private final Provider<ScruffyManager> scruffyManagerProvider;

  private ApiModule_ProvideScruffyManagerObservableFactory(
      ApiModule module, Provider<ScruffyManager> scruffyManagerProvider) {
    this.module = module;
    this.scruffyManagerProvider = scruffyManagerProvider;
  }

  @Override
  public Observable<ScruffyManager> get() {
    // Each call wraps the provider in a new DoubleCheck Lazy. That Lazy calls
    // scruffyManagerProvider.get() at most once and returns the same manager on later reads, but
    // two get() calls yield two independent Lazy handles.
    return provideScruffyManagerObservable(module, DoubleCheck.lazy(scruffyManagerProvider));
  }

  public static ApiModule_ProvideScruffyManagerObservableFactory create(
      ApiModule module, Provider<ScruffyManager> scruffyManagerProvider) {
    return new ApiModule_ProvideScruffyManagerObservableFactory(module, scruffyManagerProvider);
  }

  public static Observable<ScruffyManager> provideScruffyManagerObservable(
      ApiModule instance, Lazy<ScruffyManager> scruffyManager) {
    // A null Observable from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideScruffyManagerObservable(scruffyManager));
  }
}
