/*
 * Supplies an Observable of StatisticsManager. AppModule.provideStatisticsManagerObservable is
 * handed a Lazy over the manager provider rather than a manager, so the manager is built only when
 * that Lazy is first read.
 */
package com.zennolor.twosteps.di.modules;

import com.zennolor.twosteps.statistics.StatisticsManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.Observable;

public final class AppModule_ProvideStatisticsManagerObservableFactory
    implements Factory<Observable<StatisticsManager>> {
  private final AppModule module;

  /**
   * This class never calls this provider directly; it is used only through the Lazy made in get().
   */
  private final Provider<StatisticsManager> statisticsManagerProvider;

  private AppModule_ProvideStatisticsManagerObservableFactory(
      AppModule module, Provider<StatisticsManager> statisticsManagerProvider) {
    this.module = module;
    this.statisticsManagerProvider = statisticsManagerProvider;
  }

  @Override
  public Observable<StatisticsManager> get() {
    // DoubleCheck.lazy runs statisticsManagerProvider.get() at most once per Lazy, with
    // double-checked locking for concurrent first reads, then reuses the value. Each call here
    // creates a new Lazy, so memoization does not carry across calls.
    return provideStatisticsManagerObservable(module, DoubleCheck.lazy(statisticsManagerProvider));
  }

  public static AppModule_ProvideStatisticsManagerObservableFactory create(
      AppModule module, Provider<StatisticsManager> statisticsManagerProvider) {
    return new AppModule_ProvideStatisticsManagerObservableFactory(
        module, statisticsManagerProvider);
  }

  /**
   * Static form for callers holding a ready Lazy<StatisticsManager>.
   */
  public static Observable<StatisticsManager> provideStatisticsManagerObservable(
      AppModule instance, Lazy<StatisticsManager> statisticsManager) {
    // A null Observable from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideStatisticsManagerObservable(statisticsManager));
  }
}
