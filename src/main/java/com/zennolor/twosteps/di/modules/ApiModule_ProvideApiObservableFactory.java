/*
 * Supplies an Observable of Api. ApiModule.provideApiObservable receives a Lazy over the Api
 * provider rather than a built Api, so the Api provider is consulted only when that Lazy is first
 * read, not when this factory runs.
 */
package com.zennolor.twosteps.di.modules;

import com.zennolor.twosteps.api.Api;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.Observable;

public final class ApiModule_ProvideApiObservableFactory implements Factory<Observable<Api>> {
  private final ApiModule module;

  private final Provider<Api> apiProvider;

  private ApiModule_ProvideApiObservableFactory(
      ApiModule module, Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public Observable<Api> get() {
    // DoubleCheck.lazy calls apiProvider.get() at most once, on the first Lazy.get(), and reuses
    // that value. A new Lazy is made per call, so that memoization holds for one returned
    // Observable only.
    return provideApiObservable(module, DoubleCheck.lazy(apiProvider));
  }

  public static ApiModule_ProvideApiObservableFactory create(
      ApiModule module, Provider<Api> apiProvider) {
    return new ApiModule_ProvideApiObservableFactory(module, apiProvider);
  }

  public static Observable<Api> provideApiObservable(ApiModule instance, Lazy<Api> api) {
    // A null Observable from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideApiObservable(api));
  }
}
