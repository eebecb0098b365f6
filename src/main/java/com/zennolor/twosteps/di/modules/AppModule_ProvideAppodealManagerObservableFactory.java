/*
 * Supplies an Observable of AppodealManager. AppModule.provideAppodealManagerObservable receives a
 * Lazy over the manager provider, so creating the Observable does not by itself build the manager;
 * that happens on the first Lazy read.
 */
package com.zennolor.twosteps.di.modules;

import com.zennolor.twosteps.ads.appodeal.AppodealManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.Observable;

public final class AppModule_ProvideAppodealManagerObservableFactory
    implements Factory<Observable<AppodealManager>> {
  private final AppModule module;

  /**
   * This provider is read only via the Lazy created in get().
   */
  private final Provider<AppodealManager> appodealManagerProvider;

  private AppModule_ProvideAppodealManagerObservableFactory(
      AppModule module, Provider<AppodealManager> appodealManagerProvider) {
    this.module = module;
    this.appodealManagerProvider = appodealManagerProvider;
  }

  @Override
  public Observable<AppodealManager> get() {
    // Each call wraps the provider in a new DoubleCheck Lazy, which calls
    // appodealManagerProvider.get() at most once and reuses the value. Memoization is per returned
    // Observable, not across calls.
    return provideAppodealManagerObservable(module, DoubleCheck.lazy(appodealManagerProvider));
  }

  public static AppModule_ProvideAppodealManagerObservableFactory create(
      AppModule module, Provider<AppodealManager> appodealManagerProvider) {
    return new AppModule_ProvideAppodealManagerObservableFactory(module, appodealManagerProvider);
  }

  /**
   * Static form taking a prepared Lazy, bypassing the provider wrapping in get().
   */
  public static Observable<AppodealManager> provideAppodealManagerObservable(
      AppModule instance, Lazy<AppodealManager> appodealManager) {
    // A null Observable from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAppodealManagerObservable(appodealManager));
  }
}
