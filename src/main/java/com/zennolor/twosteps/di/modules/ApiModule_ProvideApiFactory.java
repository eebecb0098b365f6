/*
 * Supplies an Api to the dependency graph. get() resolves a ScruffyManager from its provider,
 * passes it to ApiModule.provideApi, and checks the result for null before handing it back.
 */
package com.zennolor.twosteps.di.modules;

import com.calredor.scruffy.ScruffyManager;
import com.zennolor.twosteps.api.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideApiFactory implements Factory<Api> {
  private final ApiModule module;

  /**
   * This is the only dependency of the Api binding here. It is asked for a fresh value on every
   * get().
   */
  private final Provider<ScruffyManager> mScruffyManagerProvider;

  private ApiModule_ProvideApiFactory(
      ApiModule module, Provider<ScruffyManager> mScruffyManagerProvider) {
    this.module = module;
    this.mScruffyManagerProvider = mScruffyManagerProvider;
  }

  @Override
  public Api get() {
    // Nothing is stored in this class, so each get() runs the module method again with whatever
    // the ScruffyManager provider returns.
    return provideApi(module, mScruffyManagerProvider.get());
  }

  public static ApiModule_ProvideApiFactory create(
      ApiModule module, Provider<ScruffyManager> mScruffyManagerProvider) {
    return new ApiModule_ProvideApiFactory(module, mScruffyManagerProvider);
  }

  public static Api provideApi(ApiModule instance, ScruffyManager mScruffyManager) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideApi(mScruffyManager));
  }
}
