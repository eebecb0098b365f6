/*
 * Creates the BillingManager by calling BillingModule.provideBillingManager with an Api and an
 * AppLifelongInstance taken from their providers. create only stores the module and providers, and
 * nothing is built until get(). A null from the module makes checkNotNullFromProvides throw.
 */
package com.zennolor.twosteps.di.modules;

import com.calredor.topface.billing.BillingManager;
import com.zennolor.twosteps.api.Api;
import com.zennolor.twosteps.utils.AppLifelongInstance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BillingModule_ProvideBillingManagerFactory implements Factory<BillingManager> {
  private final BillingModule module;

  private final Provider<Api> apiProvider;

  private final Provider<AppLifelongInstance> lifelongInstanceProvider;

  private BillingModule_ProvideBillingManagerFactory(BillingModule module, Provider<Api> apiProvider, Provider<AppLifelongInstance> lifelongInstanceProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.lifelongInstanceProvider = lifelongInstanceProvider;
  }

  @Override
  public BillingManager get() {
    // Both dependencies are fetched on every call, Api first and then AppLifelongInstance, and the
    // module is asked again each time; this class caches nothing.
    return provideBillingManager(module, apiProvider.get(), lifelongInstanceProvider.get());
  }

  public static BillingModule_ProvideBillingManagerFactory create(BillingModule module, Provider<Api> apiProvider, Provider<AppLifelongInstance> lifelongInstanceProvider) {
    return new BillingModule_ProvideBillingManagerFactory(module, apiProvider, lifelongInstanceProvider);
  }

  public static BillingManager provideBillingManager(BillingModule instance, Api api, AppLifelongInstance lifelongInstance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillingManager(api, lifelongInstance));
  }
}
