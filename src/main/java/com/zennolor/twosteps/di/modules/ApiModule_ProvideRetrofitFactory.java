/*
 * Builds Retrofit through ApiModule.provideRetrofit, passing it a Gson taken from gsonProvider at
 * the moment get() runs; a null from the module makes checkNotNullFromProvides throw.
 */
package com.zennolor.twosteps.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  private ApiModule_ProvideRetrofitFactory(ApiModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The Gson is fetched on every call, so gsonProvider's own scoping decides whether one
    // instance is shared.
    return provideRetrofit(module, gsonProvider.get());
  }

  public static ApiModule_ProvideRetrofitFactory create(ApiModule module, Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideRetrofitFactory(module, gsonProvider);
  }

  public static Retrofit provideRetrofit(ApiModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(gson));
  }
}
