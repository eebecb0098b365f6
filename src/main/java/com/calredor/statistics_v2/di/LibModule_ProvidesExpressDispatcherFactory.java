/*
 * Supplies an ExpressDispatcher by calling the module's providesExpressDispatcher and passing the
 * result through checkNotNullFromProvides. A null from the module fails with a
 * NullPointerException there instead of being injected.
 */
package com.calredor.statistics_v2.di;

import com.calredor.statistics_v2.ExpressDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LibModule_ProvidesExpressDispatcherFactory implements Factory<ExpressDispatcher> {
    private final LibModule module;

    private LibModule_ProvidesExpressDispatcherFactory(LibModule module) {
        this.module = module;
    }

    @Override
    public ExpressDispatcher get() {
        return providesExpressDispatcher(module);
    }

    public static LibModule_ProvidesExpressDispatcherFactory create(LibModule module) {
        return new LibModule_ProvidesExpressDispatcherFactory(module);
    }

    public static ExpressDispatcher providesExpressDispatcher(LibModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesExpressDispatcher());
    }
}
