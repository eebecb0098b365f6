/*
 * Supplies the INavigator from NavigationModule.provideNavigator; each get() asks the module
 * again, and a null return makes checkNotNullFromProvides throw.
 */
package com.zennolor.twosteps.di.modules;

import com.zennolor.twosteps.navigation.INavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_ProvideNavigatorFactory implements Factory<INavigator> {
  private final NavigationModule module;

  private NavigationModule_ProvideNavigatorFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public INavigator get() {
    return provideNavigator(module);
  }

  public static NavigationModule_ProvideNavigatorFactory create(NavigationModule module) {
    return new NavigationModule_ProvideNavigatorFactory(module);
  }

  /**
   * The static path gives direct callers the same null check.
   */
  public static INavigator provideNavigator(NavigationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator());
  }
}
