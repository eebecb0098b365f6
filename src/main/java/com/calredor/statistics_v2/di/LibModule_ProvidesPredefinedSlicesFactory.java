/*
 * Produces PredefinedSlices by calling the module's providesPredefinedSlices on every get().
 * checkNotNullFromProvides turns a null return into a NullPointerException. Caching to one
 * instance comes from the DoubleCheck wrapper in DaggerLibComponent, not from this factory.
 */
package com.calredor.statistics_v2.di;

import com.calredor.statistics_v2.PredefinedSlices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LibModule_ProvidesPredefinedSlicesFactory implements Factory<PredefinedSlices> {
    private final LibModule module;

    private LibModule_ProvidesPredefinedSlicesFactory(LibModule module) {
        this.module = module;
    }

    @Override
    public PredefinedSlices get() {
        return providesPredefinedSlices(module);
    }

    public static LibModule_ProvidesPredefinedSlicesFactory create(LibModule module) {
        return new LibModule_ProvidesPredefinedSlicesFactory(module);
    }

    public static PredefinedSlices providesPredefinedSlices(LibModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesPredefinedSlices());
    }
}
