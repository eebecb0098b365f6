/*
 * Builds the LibComponent that fills fields of StatisticsManager, EventsManager, EventsDispatcher
 * and RequestManager with objects taken from a LibModule. The Builder takes an optional module and
 * falls back to a new LibModule when none is set. The component wraps each of the module's five
 * provider methods in a DoubleCheck, so each is called at most once per component. Callers build
 * the component once and then call inject on each object. The first inject that needs a value
 * triggers the module call.
 */
package com.calredor.statistics_v2.di;

import com.calredor.statistics_v2.EnabledDisabledManager;
import com.calredor.statistics_v2.EventsDispatcher;
import com.calredor.statistics_v2.EventsDispatcher_MembersInjector;
import com.calredor.statistics_v2.EventsManager;
import com.calredor.statistics_v2.EventsManager_MembersInjector;
import com.calredor.statistics_v2.ExpressDispatcher;
import com.calredor.statistics_v2.LogManager;
import com.calredor.statistics_v2.PredefinedSlices;
import com.calredor.statistics_v2.RequestManager;
import com.calredor.statistics_v2.RequestManager_MembersInjector;
import com.calredor.statistics_v2.StatisticsManager;
import com.calredor.statistics_v2.StatisticsManager_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerLibComponent {
    private DaggerLibComponent() {

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Same as builder().build() with no module set, so the component gets a LibModule made by its
     * no-argument constructor.
     */
    public static LibComponent create() {
        return new Builder().build();
    }

    public static final class Builder {
        private LibModule libModule;

        private Builder() {

        }

        public Builder libModule(LibModule libModule) {
            // checkNotNull rejects null here, so build() can treat a null field as meaning no
            // module was ever given.
            this.libModule = Preconditions.checkNotNull(libModule);
            return this;
        }

        public LibComponent build() {
            // Each build() makes a new component with its own cached providers. Two components
            // from one Builder share the LibModule but each caches its own results.
            if (libModule == null) {
                this.libModule = new LibModule();
            }
            return new LibComponentImpl(libModule);
        }
    }

    /**
     * Holds one cached provider per dependency. Every inject reads from these, so all objects
     * injected by one component receive the same five dependency instances.
     */
    private static final class LibComponentImpl implements LibComponent {
        private final com.calredor.statistics_v2.di.DaggerLibComponent.LibComponentImpl libComponentImpl = this;

        Provider<LogManager> providesLogManagerProvider;

        Provider<PredefinedSlices> providesPredefinedSlicesProvider;

        Provider<RequestManager> providesRequestManagerProvider;

        Provider<EnabledDisabledManager> providesOpenCloseManagerProvider;

        Provider<ExpressDispatcher> providesExpressDispatcherProvider;

        LibComponentImpl(LibModule libModuleParam) {

            initialize(libModuleParam);
        }

        private void initialize(final LibModule libModuleParam) {
            // DoubleCheck.provider memoizes the factory: the module method runs lazily on the
            // first get(), and later calls from any thread return that object. The factories take
            // only the module, so the order of these lines carries no constraint.
            this.providesLogManagerProvider = DoubleCheck.provider(LibModule_ProvidesLogManagerFactory.create(libModuleParam));
            this.providesPredefinedSlicesProvider = DoubleCheck.provider(LibModule_ProvidesPredefinedSlicesFactory.create(libModuleParam));
            this.providesRequestManagerProvider = DoubleCheck.provider(LibModule_ProvidesRequestManagerFactory.create(libModuleParam));
            this.providesOpenCloseManagerProvider = DoubleCheck.provider(LibModule_ProvidesOpenCloseManagerFactory.create(libModuleParam));
            this.providesExpressDispatcherProvider = DoubleCheck.provider(LibModule_ProvidesExpressDispatcherFactory.create(libModuleParam));
        }

        @Override
        public void inject(StatisticsManager statisticsManager) {
            injectStatisticsManager(statisticsManager);
        }

        @Override
        public void inject(EventsManager eventsManager) {
            injectEventsManager(eventsManager);
        }

        @Override
        public void inject(EventsDispatcher eventsDispatcher) {
            injectEventsDispatcher(eventsDispatcher);
        }

        @Override
        public void inject(RequestManager requestManager) {
            injectRequestManager(requestManager);
        }

        /**
         * Each get() runs the module method on the first use of that dependency and reuses the
         * result after that. The instance passed in is returned with its fields set and is
         * otherwise untouched.
         */
        private StatisticsManager injectStatisticsManager(StatisticsManager instance) {
            StatisticsManager_MembersInjector.injectMLog(instance, providesLogManagerProvider.get());
            StatisticsManager_MembersInjector.injectMPredefinedSlices(instance, providesPredefinedSlicesProvider.get());
            StatisticsManager_MembersInjector.injectMRequestManager(instance, providesRequestManagerProvider.get());
            StatisticsManager_MembersInjector.injectMOpenCloseManager(instance, providesOpenCloseManagerProvider.get());
            StatisticsManager_MembersInjector.injectMExpressDispatcher(instance, providesExpressDispatcherProvider.get());
            return instance;
        }

        private EventsManager injectEventsManager(EventsManager instance) {
            EventsManager_MembersInjector.injectMPredefinedSlices(instance, providesPredefinedSlicesProvider.get());
            EventsManager_MembersInjector.injectMOpenCloseManager(instance, providesOpenCloseManagerProvider.get());
            EventsManager_MembersInjector.injectMLog(instance, providesLogManagerProvider.get());
            EventsManager_MembersInjector.injectMExpressDispatcher(instance, providesExpressDispatcherProvider.get());
            return instance;
        }

        /**
         * Only the RequestManager and LogManager are set here, and they are the same cached
         * objects handed to StatisticsManager.
         */
        private EventsDispatcher injectEventsDispatcher(EventsDispatcher instance) {
            EventsDispatcher_MembersInjector.injectMRequestManager(instance, providesRequestManagerProvider.get());
            EventsDispatcher_MembersInjector.injectMLog(instance, providesLogManagerProvider.get());
            return instance;
        }

        private RequestManager injectRequestManager(RequestManager instance) {
            RequestManager_MembersInjector.injectMLog(instance, providesLogManagerProvider.get());
            return instance;
        }
    }
}
