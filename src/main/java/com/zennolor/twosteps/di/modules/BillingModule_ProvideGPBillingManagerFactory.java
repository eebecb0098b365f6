/*
 * Supplies GPBillingManager for Dagger by delegating to BillingModule.provideGPBillingManager,
 * both from get() and from the static method. This class keeps no instance, so each get() calls
 * the module again.
 */
package com.zennolor.twosteps.di.modules;

import com.zennolor.twosteps.inAppBilling.GPBillingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingModule_ProvideGPBillingManagerFactory implements Factory<GPBillingManager> {
  private final BillingModule module;

  public BillingModule_ProvideGPBillingManagerFactory(BillingModule module) {
    this.module = module;
  }

  @Override
  public GPBillingManager get() {
    return provideGPBillingManager(module);
  }

  public static BillingModule_ProvideGPBillingManagerFactory create(BillingModule module) {
    return new BillingModule_ProvideGPBillingManagerFactory(module);
  }

  public static GPBillingManager provideGPBillingManager(BillingModule instance) {
    // A null from the module fails here with this message instead of being injected.
    return Preconditions.checkNotNull(instance.provideGPBillingManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
