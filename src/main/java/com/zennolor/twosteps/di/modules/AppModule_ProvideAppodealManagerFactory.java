/*
 * Supplies an AppodealManager built by AppModule.provideAppodealManager from the module alone, and
 * rejects a null result.
 */
package com.zennolor.twosteps.di.modules;

import com.zennolor.twosteps.ads.appodeal.AppodealManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppodealManagerFactory implements Factory<AppodealManager> {
  private final AppModule module;

  private AppModule_ProvideAppodealManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppodealManager get() {
    // Nothing is cached here, so every get() calls the module method again.
    return provideAppodealManager(module);
  }

  public static AppModule_ProvideAppodealManagerFactory create(AppModule module) {
    return new AppModule_ProvideAppodealManagerFactory(module);
  }

  public static AppodealManager provideAppodealManager(AppModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppodealManager());
  }
}
