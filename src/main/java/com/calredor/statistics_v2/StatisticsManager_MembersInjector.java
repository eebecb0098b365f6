/*
 * Fills the five dependency fields of a StatisticsManager using Dagger providers. create stores
 * one Provider per field, and injectMembers later reads each provider once and assigns the result
 * directly to the matching field of the given instance. The static inject methods each set one
 * field from a value the caller supplies, leaving the other fields untouched. No state is shared
 * between instances beyond the stored providers.
 */
package com.calredor.statistics_v2;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class StatisticsManager_MembersInjector implements MembersInjector<StatisticsManager> {
  private final Provider<LogManager> mLogProvider;
  private final Provider<PredefinedSlices> mPredefinedSlicesProvider;
  private final Provider<RequestManager> mRequestManagerProvider;
  private final Provider<EnabledDisabledManager> mOpenCloseManagerProvider;
  private final Provider<ExpressDispatcher> mExpressDispatcherProvider;

  /**
   * Reachable only through create, which passes the providers through in this same order: log,
   * slices, request manager, open-close manager, express dispatcher.
   */
  private StatisticsManager_MembersInjector(
      Provider<LogManager> mLogProvider, 
      Provider<PredefinedSlices> mPredefinedSlicesProvider, 
      Provider<RequestManager> mRequestManagerProvider, 
      Provider<EnabledDisabledManager> mOpenCloseManagerProvider, 
      Provider<ExpressDispatcher> mExpressDispatcherProvider) {  
    this.mLogProvider = mLogProvider;
    this.mPredefinedSlicesProvider = mPredefinedSlicesProvider;
    this.mRequestManagerProvider = mRequestManagerProvider;
    this.mOpenCloseManagerProvider = mOpenCloseManagerProvider;
    this.mExpressDispatcherProvider = mExpressDispatcherProvider;
  }

  @Override
  public void injectMembers(StatisticsManager instance) {
    // The five fields are written in the same order as the providers are stored; each get runs on
    // every call, so injecting an instance twice overwrites all five with the providers' newer
    // results.
    instance.mLog = mLogProvider.get();
    instance.mPredefinedSlices = mPredefinedSlicesProvider.get();
    instance.mRequestManager = mRequestManagerProvider.get();
    instance.mOpenCloseManager = mOpenCloseManagerProvider.get();
    instance.mExpressDispatcher = mExpressDispatcherProvider.get();
  }

  public static MembersInjector<StatisticsManager> create(
      Provider<LogManager> mLogProvider, 
      Provider<PredefinedSlices> mPredefinedSlicesProvider, 
      Provider<RequestManager> mRequestManagerProvider, 
      Provider<EnabledDisabledManager> mOpenCloseManagerProvider, 
      Provider<ExpressDispatcher> mExpressDispatcherProvider) {  
      // Each argument is a different Provider type, so a swapped pair here would fail to compile
      // rather than inject the wrong field.
      return new StatisticsManager_MembersInjector(
          mLogProvider,           mPredefinedSlicesProvider, 
          mRequestManagerProvider,           mOpenCloseManagerProvider, 
          mExpressDispatcherProvider);
  }

  /**
   * Each of these setters assigns one field directly, for use when the dependency is already at
   * hand and no provider is involved.
   */
  public static void injectMLog(StatisticsManager instance, LogManager mLog) {
    instance.mLog = mLog;
  }

  public static void injectMPredefinedSlices(StatisticsManager instance, PredefinedSlices mPredefinedSlices) {
    instance.mPredefinedSlices = mPredefinedSlices;
  }

  public static void injectMRequestManager(StatisticsManager instance, RequestManager mRequestManager) {
    instance.mRequestManager = mRequestManager;
  }

  public static void injectMOpenCloseManager(StatisticsManager instance, EnabledDisabledManager mOpenCloseManager) {
    instance.mOpenCloseManager = mOpenCloseManager;
  }

  public static void injectMExpressDispatcher(StatisticsManager instance, ExpressDispatcher mExpressDispatcher) {
    instance.mExpressDispatcher = mExpressDispatcher;
  }

}
