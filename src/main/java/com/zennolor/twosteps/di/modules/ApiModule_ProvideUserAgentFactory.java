/*
 * Supplies the user-agent String from ApiModule.provideUserAgent, which takes no dependencies, and
 * rejects null.
 */
package com.zennolor.twosteps.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideUserAgentFactory implements Factory<String> {
  private final ApiModule module;

  private ApiModule_ProvideUserAgentFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // There is no caching: each get() calls the module method again.
    return provideUserAgent(module);
  }

  public static ApiModule_ProvideUserAgentFactory create(ApiModule module) {
    return new ApiModule_ProvideUserAgentFactory(module);
  }

  public static String provideUserAgent(ApiModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserAgent());
  }
}
