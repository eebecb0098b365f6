/*
 * Passes BillingModule.provideBillingManagerObservable a Lazy over the BillingManager provider.
 * The manager is built only when the module's code reads the Lazy, not when the Observable is
 * made. A null Observable makes checkNotNullFromProvides throw.
 */
package com.zennolor.twosteps.di.modules;

import com.calredor.topface.billing.BillingManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.Observable;

public final class BillingModule_ProvideBillingManagerObservableFactory implements Factory<Observable<BillingManager>> {
  private final BillingModule module;

  private final Provider<BillingManager> billingManagerProvider;

  private BillingModule_ProvideBillingManagerObservableFactory(BillingModule module, Provider<BillingManager> billingManagerProvider) {
    this.module = module;
    this.billingManagerProvider = billingManagerProvider;
  }

  @Override
  public Observable<BillingManager> get() {
    // DoubleCheck.lazy computes the manager once and returns that same instance on later reads;
    // each call here makes a new Lazy, so separate Observables do not share it.
    return provideBillingManagerObservable(module, DoubleCheck.lazy(billingManagerProvider));
  }

  public static BillingModule_ProvideBillingManagerObservableFactory create(BillingModule module, Provider<BillingManager> billingManagerProvider) {
    return new BillingModule_ProvideBillingManagerObservableFactory(module, billingManagerProvider);
  }

  public static Observable<BillingManager> provideBillingManagerObservable(BillingModule instance, Lazy<BillingManager> billingManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillingManagerObservable(billingManager));
  }
}
