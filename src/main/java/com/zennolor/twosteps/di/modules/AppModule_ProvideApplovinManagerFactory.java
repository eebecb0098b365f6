/*
 * Supplies an ApplovinManager built by AppModule.provideApplovinManager from the module alone, and
 * rejects a null result.
 */
package com.zennolor.twosteps.di.modules;

import com.zennolor.twosteps.ads.applovin.ApplovinManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplovinManagerFactory implements Factory<ApplovinManager> {
  private final AppModule module;

  private AppModule_ProvideApplovinManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ApplovinManager get() {
    // Each call asks the module again, and this class stores no manager.
    return provideApplovinManager(module);
  }

  public static AppModule_ProvideApplovinManagerFactory create(AppModule module) {
    return new AppModule_ProvideApplovinManagerFactory(module);
  }

  public static ApplovinManager provideApplovinManager(AppModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideApplovinManager());
  }
}
