/*
 * Hands BillingModule.provideRobokassaProductManagerObservable a Lazy over the
 * RobokassaProductManager provider. Creating the Observable does not build the manager; that
 * happens only when the module's code first reads the Lazy. A null Observable makes
 * checkNotNullFromProvides throw.
 */
package com.zennolor.twosteps.di.modules;

import com.zennolor.twosteps.inAppBilling.products.RobokassaProductManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.Observable;

public final class BillingModule_ProvideRobokassaProductManagerObservableFactory implements Factory<Observable<RobokassaProductManager>> {
  private final BillingModule module;

  private final Provider<RobokassaProductManager> robokassaProductManagerProvider;

  private BillingModule_ProvideRobokassaProductManagerObservableFactory(BillingModule module, Provider<RobokassaProductManager> robokassaProductManagerProvider) {
    this.module = module;
    this.robokassaProductManagerProvider = robokassaProductManagerProvider;
  }

  @Override
  public Observable<RobokassaProductManager> get() {
    // DoubleCheck.lazy computes the manager once and returns the same instance on each later read
    // of that Lazy. A fresh Lazy is made per get(), so two Observables from this factory each hold
    // their own cache.
    return provideRobokassaProductManagerObservable(module, DoubleCheck.lazy(robokassaProductManagerProvider));
  }

  public static BillingModule_ProvideRobokassaProductManagerObservableFactory create(BillingModule module, Provider<RobokassaProductManager> robokassaProductManagerProvider) {
    return new BillingModule_ProvideRobokassaProductManagerObservableFactory(module, robokassaProductManagerProvider);
  }

  public static Observable<RobokassaProductManager> provideRobokassaProductManagerObservable(BillingModule instance, Lazy<RobokassaProductManager> robokassaProductManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideRobokassaProductManagerObservable(robokassaProductManager));
  }
}
