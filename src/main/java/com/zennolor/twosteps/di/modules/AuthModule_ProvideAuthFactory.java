/*
 * Supplies the Auth object built by AuthModule.provideAuth, which takes no dependencies, and
 * rejects a null result.
 */
package com.zennolor.twosteps.di.modules;

import com.zennolor.twosteps.auth.Auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthModule_ProvideAuthFactory implements Factory<Auth> {
  private final AuthModule module;

  private AuthModule_ProvideAuthFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public Auth get() {
    // No caching: each get() asks the module again.
    return provideAuth(module);
  }

  public static AuthModule_ProvideAuthFactory create(AuthModule module) {
    return new AuthModule_ProvideAuthFactory(module);
  }

  public static Auth provideAuth(AuthModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuth());
  }
}
