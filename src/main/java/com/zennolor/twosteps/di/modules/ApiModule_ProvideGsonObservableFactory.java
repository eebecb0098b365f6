/*
 * Supplies an Observable of Gson. ApiModule.provideGsonObservable is given a Lazy over the Gson
 * provider, so the Gson binding is resolved only once that Lazy is first read.
 */
package com.zennolor.twosteps.di.modules;

import com.google.gson.Gson;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.Observable;

public final class ApiModule_ProvideGsonObservableFactory implements Factory<Observable<Gson>> {
  private final ApiModule module;

  /**
   * This class never queries the Gson provider directly; it is used only through the Lazy built in
   * get().
   */
  private final Provider<Gson> gsonProvider;

  private ApiModule_ProvideGsonObservableFactory(
      ApiModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Observable<Gson> get() {
    // A fresh DoubleCheck Lazy is created per call. Within one Lazy the Gson provider runs at most
    // once, but separate get() calls do not share a value through this class.
    return provideGsonObservable(module, DoubleCheck.lazy(gsonProvider));
  }

  public static ApiModule_ProvideGsonObservableFactory create(
      ApiModule module, Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideGsonObservableFactory(module, gsonProvider);
  }

  public static Observable<Gson> provideGsonObservable(ApiModule instance, Lazy<Gson> gson) {
    // A null result from the module ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGsonObservable(gson));
  }
}
