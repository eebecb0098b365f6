/*
 * Asks the stored module for a RequestManager on each get() through the static
 * providesRequestManager. A null result fails with a NullPointerException from
 * checkNotNullFromProvides instead of being handed to the caller.
 */
package com.calredor.statistics_v2.di;

import com.calredor.statistics_v2.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LibModule_ProvidesRequestManagerFactory implements Factory<RequestManager> {
    private final LibModule module;

    private LibModule_ProvidesRequestManagerFactory(LibModule module) {
        this.module = module;
    }

    @Override
    public RequestManager get() {
        return providesRequestManager(module);
    }

    public static LibModule_ProvidesRequestManagerFactory create(LibModule module) {
        return new LibModule_ProvidesRequestManagerFactory(module);
    }

    public static RequestManager providesRequestManager(LibModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesRequestManager());
    }
}
