/*
 * Supplies an EnabledDisabledManager from the module's providesOpenCloseManager method. The result
 * passes through checkNotNullFromProvides, so a null return throws a NullPointerException rather
 * than reaching an injected field. Each get() on this factory calls the module again.
 */
package com.calredor.statistics_v2.di;

import com.calredor.statistics_v2.EnabledDisabledManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LibModule_ProvidesOpenCloseManagerFactory implements Factory<EnabledDisabledManager> {
    private final LibModule module;

    private LibModule_ProvidesOpenCloseManagerFactory(LibModule module) {
        this.module = module;
    }

    @Override
    public EnabledDisabledManager get() {
        return providesOpenCloseManager(module);
    }

    public static LibModule_ProvidesOpenCloseManagerFactory create(LibModule module) {
        return new LibModule_ProvidesOpenCloseManagerFactory(module);
    }

    public static EnabledDisabledManager providesOpenCloseManager(LibModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesOpenCloseManager());
    }
}
