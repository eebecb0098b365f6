/*
 * get() delegates to the static providesLogManager, which asks the module for a LogManager and
 * fails with a NullPointerException if it returns null. DaggerLibComponent wraps this factory in
 * DoubleCheck and so reuses the first result.
 */
package com.calredor.statistics_v2.di;

import com.calredor.statistics_v2.LogManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LibModule_ProvidesLogManagerFactory implements Factory<LogManager> {
    private final LibModule module;

    private LibModule_ProvidesLogManagerFactory(LibModule module) {
        this.module = module;
    }

    @Override
    public LogManager get() {
        return providesLogManager(module);
    }

    public static LibModule_ProvidesLogManagerFactory create(LibModule module) {
        return new LibModule_ProvidesLogManagerFactory(module);
    }

    public static LogManager providesLogManager(LibModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesLogManager());
    }
}
