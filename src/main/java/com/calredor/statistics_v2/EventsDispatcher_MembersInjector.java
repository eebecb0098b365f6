/*
 * Fills the two dependency fields of an EventsDispatcher using Dagger providers: create keeps one
 * Provider per field, and injectMembers later asks each for a value and writes it straight into
 * the given instance. The static inject methods set a single field from a value the caller already
 * holds.
 */
package com.calredor.statistics_v2;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EventsDispatcher_MembersInjector implements MembersInjector<EventsDispatcher> {
  private final Provider<RequestManager> mRequestManagerProvider;
  private final Provider<LogManager> mLogProvider;

  private EventsDispatcher_MembersInjector(Provider<RequestManager> mRequestManagerProvider, Provider<LogManager> mLogProvider) {  
    this.mRequestManagerProvider = mRequestManagerProvider;
    this.mLogProvider = mLogProvider;
  }

  @Override
  public void injectMembers(EventsDispatcher instance) {
    // Each call asks both providers again and overwrites whatever the fields held before, request
    // manager first, then log.
    instance.mRequestManager = mRequestManagerProvider.get();
    instance.mLog = mLogProvider.get();
  }

  public static MembersInjector<EventsDispatcher> create(Provider<RequestManager> mRequestManagerProvider, Provider<LogManager> mLogProvider) {  
      return new EventsDispatcher_MembersInjector(mRequestManagerProvider, mLogProvider);
  }

  public static void injectMRequestManager(EventsDispatcher instance, RequestManager mRequestManager) {
    instance.mRequestManager = mRequestManager;
  }

  public static void injectMLog(EventsDispatcher instance, LogManager mLog) {
    instance.mLog = mLog;
  }

}
