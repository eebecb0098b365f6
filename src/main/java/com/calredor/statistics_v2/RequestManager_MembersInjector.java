/*
 * Fills the single log field of a RequestManager: create keeps a LogManager Provider, and
 * injectMembers reads it and assigns the result to the instance.
 */
package com.calredor.statistics_v2;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RequestManager_MembersInjector implements MembersInjector<RequestManager> {
  private final Provider<LogManager> mLogProvider;

  private RequestManager_MembersInjector(Provider<LogManager> mLogProvider) {  
    this.mLogProvider = mLogProvider;
  }

  @Override
  public void injectMembers(RequestManager instance) {
    // A fresh get on every call, replacing any earlier value.
    instance.mLog = mLogProvider.get();
  }

  public static MembersInjector<RequestManager> create(Provider<LogManager> mLogProvider) {  
      return new RequestManager_MembersInjector(mLogProvider);
  }

  public static void injectMLog(RequestManager instance, LogManager mLog) {
    instance.mLog = mLog;
  }

}
