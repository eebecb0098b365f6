/*
 * Builds a ScruffyManager from two bindings, an IScruffyLinksProvider and a String user agent. It
 * resolves both and passes them to ApiModule.provideScruffyManager, then rejects a null result.
 * Both are fetched eagerly each time, unlike the Lazy-based Observable factories.
 */
package com.zennolor.twosteps.di.modules;

import com.calredor.scruffy.IScruffyLinksProvider;
import com.calredor.scruffy.ScruffyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideScruffyManagerFactory implements Factory<ScruffyManager> {
  private final ApiModule module;

  /**
   * This provider is asked on every get(), ahead of the user-agent provider.
   */
  private final Provider<IScruffyLinksProvider> linksProvider;

  private final Provider<String> userAgentProvider;

  private ApiModule_ProvideScruffyManagerFactory(
      ApiModule module,
      Provider<IScruffyLinksProvider> linksProvider,
      Provider<String> userAgentProvider) {
    this.module = module;
    this.linksProvider = linksProvider;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public ScruffyManager get() {
    // Java evaluates arguments left to right, so linksProvider is asked before userAgentProvider,
    // and a throw from the first means the second is never called. Each call builds a new manager
    // through the module.
    return provideScruffyManager(module, linksProvider.get(), userAgentProvider.get());
  }

  public static ApiModule_ProvideScruffyManagerFactory create(
      ApiModule module,
      Provider<IScruffyLinksProvider> linksProvider,
      Provider<String> userAgentProvider) {
    return new ApiModule_ProvideScruffyManagerFactory(module, linksProvider, userAgentProvider);
  }

  /**
   * Static variant that takes the two resolved values directly, bypassing the providers.
   */
  public static ScruffyManager provideScruffyManager(
      ApiModule instance, IScruffyLinksProvider linksProvider, String userAgent) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideScruffyManager(linksProvider, userAgent));
  }
}
