/*
 * Supplies the GpProductManager from BillingModule.provideGpProductManager, which takes no
 * dependencies; each get() calls the module again, and a null return makes
 * checkNotNullFromProvides throw.
 */
package com.zennolor.twosteps.di.modules;

import com.zennolor.twosteps.inAppBilling.products.GpProductManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingModule_ProvideGpProductManagerFactory implements Factory<GpProductManager> {
  private final BillingModule module;

  private BillingModule_ProvideGpProductManagerFactory(BillingModule module) {
    this.module = module;
  }

  @Override
  public GpProductManager get() {
    return provideGpProductManager(module);
  }

  public static BillingModule_ProvideGpProductManagerFactory create(BillingModule module) {
    return new BillingModule_ProvideGpProductManagerFactory(module);
  }

  /**
   * The static path gives direct callers the same null check.
   */
  public static GpProductManager provideGpProductManager(BillingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGpProductManager());
  }
}
