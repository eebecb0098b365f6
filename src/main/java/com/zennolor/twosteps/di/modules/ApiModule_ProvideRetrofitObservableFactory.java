/*
 * Supplies an Observable of Retrofit. ApiModule.provideRetrofitObservable receives a Lazy over the
 * Retrofit provider rather than a Retrofit, so building the Observable does not by itself resolve
 * Retrofit.
 */
package com.zennolor.twosteps.di.modules;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitObservableFactory
    implements Factory<Observable<Retrofit>> {
  private final ApiModule module;

  /**
   * This provider is read only through the Lazy made in get(), never directly.
   */
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideRetrofitObservableFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Observable<Retrofit> get() {
    // DoubleCheck.lazy memoizes the first retrofitProvider.get() result and uses double-checked
    // locking, so concurrent first reads of one Lazy still call the provider once.
    return provideRetrofitObservable(module, DoubleCheck.lazy(retrofitProvider));
  }

  public static ApiModule_ProvideRetrofitObservableFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideRetrofitObservableFactory(module, retrofitProvider);
  }

  /**
   * Static form for callers that already hold a Lazy<Retrofit>; it skips the provider wrapping
   * that get() does.
   */
  public static Observable<Retrofit> provideRetrofitObservable(
      ApiModule instance, Lazy<Retrofit> retrofit) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitObservable(retrofit));
  }
}
