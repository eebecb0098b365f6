/*
 * Hands BillingModule.provideGpProductManagerObservable a Lazy over the GpProductManager provider,
 * so the manager is not built until the module's code reads it. A null Observable from the module
 * makes checkNotNullFromProvides throw.
 */
package com.zennolor.twosteps.di.modules;

import com.zennolor.twosteps.inAppBilling.products.GpProductManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.Observable;

public final class BillingModule_ProvideGpProductManagerObservableFactory implements Factory<Observable<GpProductManager>> {
  private final BillingModule module;

  private final Provider<GpProductManager> gpProductManagerProvider;

  private BillingModule_ProvideGpProductManagerObservableFactory(BillingModule module, Provider<GpProductManager> gpProductManagerProvider) {
    this.module = module;
    this.gpProductManagerProvider = gpProductManagerProvider;
  }

  @Override
  public Observable<GpProductManager> get() {
    // DoubleCheck.lazy keeps the first manager it obtains, so repeated reads of one Lazy see the
    // same instance. Each call here builds a new Lazy, so two Observables obtained from get() do
    // not share that cached manager.
    return provideGpProductManagerObservable(module, DoubleCheck.lazy(gpProductManagerProvider));
  }

  public static BillingModule_ProvideGpProductManagerObservableFactory create(BillingModule module, Provider<GpProductManager> gpProductManagerProvider) {
    return new BillingModule_ProvideGpProductManagerObservableFactory(module, gpProductManagerProvider);
  }

  public static Observable<GpProductManager> provideGpProductManagerObservable(BillingModule instance, Lazy<GpProductManager> gpProductManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideGpProductManagerObservable(gpProductManager));
  }
}
