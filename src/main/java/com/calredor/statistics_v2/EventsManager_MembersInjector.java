/*
 * Fills the four dependency fields of an EventsManager using Dagger providers. create stores one
 * Provider per field, and injectMembers reads each provider once per call and assigns the result
 * directly to the instance's field. The four static inject methods set one field each without
 * going through a provider, for callers that already hold the dependency.
 */
package com.calredor.statistics_v2;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EventsManager_MembersInjector implements MembersInjector<EventsManager> {
  private final Provider<PredefinedSlices> mPredefinedSlicesProvider;
  private final Provider<EnabledDisabledManager> mOpenCloseManagerProvider;
  private final Provider<LogManager> mLogProvider;
  private final Provider<ExpressDispatcher> mExpressDispatcherProvider;

  /**
   * Private, so create is the only way to build one; it keeps the providers for reuse across every
   * injectMembers call.
   */
  private EventsManager_MembersInjector(
      Provider<PredefinedSlices> mPredefinedSlicesProvider, 
      Provider<EnabledDisabledManager> mOpenCloseManagerProvider, 
      Provider<LogManager> mLogProvider, 
      Provider<ExpressDispatcher> mExpressDispatcherProvider) {  
    this.mPredefinedSlicesProvider = mPredefinedSlicesProvider;
    this.mOpenCloseManagerProvider = mOpenCloseManagerProvider;
    this.mLogProvider = mLogProvider;
    this.mExpressDispatcherProvider = mExpressDispatcherProvider;
  }

  @Override
  public void injectMembers(EventsManager instance) {
    // Assignments follow field order, and each runs a separate get, so repeating injectMembers on
    // the same instance replaces all four fields with whatever the providers return then.
    instance.mPredefinedSlices = mPredefinedSlicesProvider.get();
    instance.mOpenCloseManager = mOpenCloseManagerProvider.get();
    instance.mLog = mLogProvider.get();
    instance.mExpressDispatcher = mExpressDispatcherProvider.get();
  }

  public static MembersInjector<EventsManager> create(
      Provider<PredefinedSlices> mPredefinedSlicesProvider, 
      Provider<EnabledDisabledManager> mOpenCloseManagerProvider, 
      Provider<LogManager> mLogProvider, 
      Provider<ExpressDispatcher> mExpressDispatcherProvider) {  
      return new EventsManager_MembersInjector(
          mPredefinedSlicesProvider,           mOpenCloseManagerProvider, 
          mLogProvider,           mExpressDispatcherProvider);
  }

  /**
   * Writes the field directly and touches no provider, so the other three fields keep their
   * current values.
   */
  public static void injectMPredefinedSlices(EventsManager instance, PredefinedSlices mPredefinedSlices) {
    instance.mPredefinedSlices = mPredefinedSlices;
  }

  public static void injectMOpenCloseManager(EventsManager instance, EnabledDisabledManager mOpenCloseManager) {
    instance.mOpenCloseManager = mOpenCloseManager;
  }

  public static void injectMLog(EventsManager instance, LogManager mLog) {
    instance.mLog = mLog;
  }

  public static void injectMExpressDispatcher(EventsManager instance, ExpressDispatcher mExpressDispatcher) {
    instance.mExpressDispatcher = mExpressDispatcher;
  }

}
