/*
 * Supplies the StatisticsManager that AppModule.provideStatisticsManager builds from the module
 * alone, and rejects a null result.
 */
package com.zennolor.twosteps.di.modules;

import com.zennolor.twosteps.statistics.StatisticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideStatisticsManagerFactory
    implements Factory<StatisticsManager> {
  private final AppModule module;

  private AppModule_ProvideStatisticsManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public StatisticsManager get() {
    // Every get() calls the module method anew, and no manager is kept here.
    return provideStatisticsManager(module);
  }

  public static AppModule_ProvideStatisticsManagerFactory create(AppModule module) {
    return new AppModule_ProvideStatisticsManagerFactory(module);
  }

  public static StatisticsManager provideStatisticsManager(AppModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStatisticsManager());
  }
}
