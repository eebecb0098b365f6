/*
 * Supplies an AppLifelongInstance by resolving an Api and a ScruffyManager from their providers
 * and passing both to AppModule.provideAppLifelongInstance, with a null check on the result. Both
 * dependencies are fetched eagerly, in that order, every time get() runs.
 */
package com.zennolor.twosteps.di.modules;

import com.calredor.scruffy.ScruffyManager;
import com.zennolor.twosteps.api.Api;
import com.zennolor.twosteps.utils.AppLifelongInstance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideAppLifelongInstanceFactory
    implements Factory<AppLifelongInstance> {
  private final AppModule module;

  /**
   * This provider is asked first in get().
   */
  private final Provider<Api> apiProvider;

  /**
   * This provider is asked second, only after the Api has been resolved without throwing.
   */
  private final Provider<ScruffyManager> scruffyManagerProvider;

  private AppModule_ProvideAppLifelongInstanceFactory(
      AppModule module,
      Provider<Api> apiProvider,
      Provider<ScruffyManager> scruffyManagerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.scruffyManagerProvider = scruffyManagerProvider;
  }

  @Override
  public AppLifelongInstance get() {
    // Left-to-right argument evaluation resolves the Api before the ScruffyManager, so if
    // resolving the Api throws, the ScruffyManager provider is never called. No instance is kept,
    // so each call goes back to the module.
    return provideAppLifelongInstance(module, apiProvider.get(), scruffyManagerProvider.get());
  }

  public static AppModule_ProvideAppLifelongInstanceFactory create(
      AppModule module,
      Provider<Api> apiProvider,
      Provider<ScruffyManager> scruffyManagerProvider) {
    return new AppModule_ProvideAppLifelongInstanceFactory(
        module, apiProvider, scruffyManagerProvider);
  }

  /**
   * Static variant for callers that already hold both dependencies.
   */
  public static AppLifelongInstance provideAppLifelongInstance(
      AppModule instance, Api api, ScruffyManager scruffyManager) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAppLifelongInstance(api, scruffyManager));
  }
}
