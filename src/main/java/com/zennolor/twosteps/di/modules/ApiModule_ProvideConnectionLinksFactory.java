/*
 * Supplies the IScruffyLinksProvider that ApiModule.provideConnectionLinks builds from the module
 * alone, with no other bindings, and rejects a null result.
 */
package com.zennolor.twosteps.di.modules;

import com.calredor.scruffy.IScruffyLinksProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideConnectionLinksFactory
    implements Factory<IScruffyLinksProvider> {
  private final ApiModule module;

  private ApiModule_ProvideConnectionLinksFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public IScruffyLinksProvider get() {
    // Each call asks the module anew, and nothing is cached here.
    return provideConnectionLinks(module);
  }

  public static ApiModule_ProvideConnectionLinksFactory create(ApiModule module) {
    return new ApiModule_ProvideConnectionLinksFactory(module);
  }

  public static IScruffyLinksProvider provideConnectionLinks(ApiModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionLinks());
  }
}
