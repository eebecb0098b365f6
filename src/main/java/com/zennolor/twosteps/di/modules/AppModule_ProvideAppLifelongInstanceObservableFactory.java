/*
 * Supplies an Observable of AppLifelongInstance. AppModule.provideAppLifelongInstanceObservable
 * receives a Lazy over the instance provider instead of a built instance, so the instance is
 * resolved only when that Lazy is first read.
 */
package com.zennolor.twosteps.di.modules;

import com.zennolor.twosteps.utils.AppLifelongInstance;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.Observable;

public final class AppModule_ProvideAppLifelongInstanceObservableFactory
    implements Factory<Observable<AppLifelongInstance>> {
  private final AppModule module;

  /**
   * This provider is used only through the Lazy created in get(), never called directly.
   */
  private final Provider<AppLifelongInstance> appLifelongInstanceProvider;

  private AppModule_ProvideAppLifelongInstanceObservableFactory(
      AppModule module, Provider<AppLifelongInstance> appLifelongInstanceProvider) {
    this.module = module;
    this.appLifelongInstanceProvider = appLifelongInstanceProvider;
  }

  @Override
  public Observable<AppLifelongInstance> get() {
    // DoubleCheck.lazy calls the provider at most once per Lazy, on the first get(), and returns
    // that same instance afterwards. Because a new Lazy is made on each call here, memoization
    // does not span separate Observables built by this factory.
    return provideAppLifelongInstanceObservable(
        module, DoubleCheck.lazy(appLifelongInstanceProvider));
  }

  public static AppModule_ProvideAppLifelongInstanceObservableFactory create(
      AppModule module, Provider<AppLifelongInstance> appLifelongInstanceProvider) {
    return new AppModule_ProvideAppLifelongInstanceObservableFactory(
        module, appLifelongInstanceProvider);
  }

  /**
   * Static form taking a ready Lazy, for callers that skip the provider wrapping.
   */
  public static Observable<AppLifelongInstance> provideAppLifelongInstanceObservable(
      AppModule instance, Lazy<AppLifelongInstance> appLifelongInstance) {
    // A null Observable from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAppLifelongInstanceObservable(appLifelongInstance));
  }
}
