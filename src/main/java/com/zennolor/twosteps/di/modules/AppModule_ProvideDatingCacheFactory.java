/*
 * Supplies the DatingCache that AppModule.provideDatingCache builds with no other bindings, and
 * rejects a null result.
 */
package com.zennolor.twosteps.di.modules;

import com.zennolor.twosteps.utils.dating.DatingCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDatingCacheFactory implements Factory<DatingCache> {
  private final AppModule module;

  private AppModule_ProvideDatingCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DatingCache get() {
    // Each call goes back to the module, since this class keeps no cache object.
    return provideDatingCache(module);
  }

  public static AppModule_ProvideDatingCacheFactory create(AppModule module) {
    return new AppModule_ProvideDatingCacheFactory(module);
  }

  public static DatingCache provideDatingCache(AppModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDatingCache());
  }
}
