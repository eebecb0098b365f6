/*
 * Passes NavigationModule.provideNavigatorObservable a Lazy over the INavigator provider, so the
 * navigator is built only when the module's code reads it. A null Observable makes
 * checkNotNullFromProvides throw.
 */
package com.zennolor.twosteps.di.modules;

import com.zennolor.twosteps.navigation.INavigator;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.Observable;

public final class NavigationModule_ProvideNavigatorObservableFactory implements Factory<Observable<INavigator>> {
  private final NavigationModule module;

  private final Provider<INavigator> navigatorProvider;

  private NavigationModule_ProvideNavigatorObservableFactory(NavigationModule module, Provider<INavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public Observable<INavigator> get() {
    // DoubleCheck.lazy caches the first navigator it gets; each call here creates a new Lazy, so
    // that cache belongs to one Observable.
    return provideNavigatorObservable(module, DoubleCheck.lazy(navigatorProvider));
  }

  public static NavigationModule_ProvideNavigatorObservableFactory create(NavigationModule module, Provider<INavigator> navigatorProvider) {
    return new NavigationModule_ProvideNavigatorObservableFactory(module, navigatorProvider);
  }

  public static Observable<INavigator> provideNavigatorObservable(NavigationModule instance, Lazy<INavigator> navigator) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorObservable(navigator));
  }
}
