/*
 * Supplies the RobokassaProductManager from BillingModule.provideRobokassaProductManager, which
 * takes no dependencies; every get() calls the module again, and a null return makes
 * checkNotNullFromProvides throw.
 */
package com.zennolor.twosteps.di.modules;

import com.zennolor.twosteps.inAppBilling.products.RobokassaProductManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingModule_ProvideRobokassaProductManagerFactory implements Factory<RobokassaProductManager> {
  private final BillingModule module;

  private BillingModule_ProvideRobokassaProductManagerFactory(BillingModule module) {
    this.module = module;
  }

  @Override
  public RobokassaProductManager get() {
    // Delegates to the static method, so injection and direct calls follow the same null-checked
    // path.
    return provideRobokassaProductManager(module);
  }

  public static BillingModule_ProvideRobokassaProductManagerFactory create(BillingModule module) {
    return new BillingModule_ProvideRobokassaProductManagerFactory(module);
  }

  public static RobokassaProductManager provideRobokassaProductManager(BillingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRobokassaProductManager());
  }
}
