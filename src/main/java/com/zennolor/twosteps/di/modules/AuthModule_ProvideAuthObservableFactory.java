/*
 * Supplies an Observable of Auth. AuthModule.provideAuthObservable receives a Lazy over the Auth
 * provider, so Auth is resolved only on the first read of that Lazy, not when this factory runs.
 */
package com.zennolor.twosteps.di.modules;

import com.zennolor.twosteps.auth.Auth;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.Observable;

public final class AuthModule_ProvideAuthObservableFactory implements Factory<Observable<Auth>> {
  private final AuthModule module;

  /**
   * This provider is read only through the Lazy built in get().
   */
  private final Provider<Auth> authProvider;

  private AuthModule_ProvideAuthObservableFactory(
      AuthModule module, Provider<Auth> authProvider) {
    this.module = module;
    this.authProvider = authProvider;
  }

  @Override
  public Observable<Auth> get() {
    // A fresh DoubleCheck Lazy is made per call. It calls authProvider.get() at most once and
    // reuses the result, but two get() calls produce two independent Lazy handles.
    return provideAuthObservable(module, DoubleCheck.lazy(authProvider));
  }

  public static AuthModule_ProvideAuthObservableFactory create(
      AuthModule module, Provider<Auth> authProvider) {
    return new AuthModule_ProvideAuthObservableFactory(module, authProvider);
  }

  public static Observable<Auth> provideAuthObservable(AuthModule instance, Lazy<Auth> auth) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthObservable(auth));
  }
}
