/*
 * Wires the app's shared services (navigation, auth, network API, billing, ads, caching,
 * statistics and JSON/Retrofit) into one object graph and hands them out through the AppComponent
 * methods. A Builder collects the modules and supplies defaults for optional ones, then creates an
 * AppComponentImpl. That implementation builds one caching Dagger provider per binding, in an
 * order where each provider exists before any factory that takes it. Nothing is created until an
 * accessor is first called, and from then on that component returns the same instance.
 */
package com.zennolor.twosteps.di.components;

import android.content.Context;

import com.google.gson.Gson;
import com.calredor.scruffy.IScruffyLinksProvider;
import com.calredor.scruffy.ScruffyManager;
import com.calredor.topface.billing.BillingManager;
import com.zennolor.twosteps.ads.applovin.ApplovinManager;
import com.zennolor.twosteps.ads.appodeal.AppodealManager;
import com.zennolor.twosteps.api.Api;
import com.zennolor.twosteps.auth.Auth;
import com.zennolor.twosteps.di.modules.ApiModule;
import com.zennolor.twosteps.di.modules.ApiModule_ProvideApiFactory;
import com.zennolor.twosteps.di.modules.ApiModule_ProvideApiObservableFactory;
import com.zennolor.twosteps.di.modules.ApiModule_ProvideConnectionLinksFactory;
import com.zennolor.twosteps.di.modules.ApiModule_ProvideGsonFactory;
import com.zennolor.twosteps.di.modules.ApiModule_ProvideGsonObservableFactory;
import com.zennolor.twosteps.di.modules.ApiModule_ProvideRetrofitFactory;
import com.zennolor.twosteps.di.modules.ApiModule_ProvideRetrofitObservableFactory;
import com.zennolor.twosteps.di.modules.ApiModule_ProvideScruffyManagerFactory;
import com.zennolor.twosteps.di.modules.ApiModule_ProvideScruffyManagerObservableFactory;
import com.zennolor.twosteps.di.modules.ApiModule_ProvideUserAgentFactory;
import com.zennolor.twosteps.di.modules.AppModule;
import com.zennolor.twosteps.di.modules.AppModule_ProvideAppContextFactory;
import com.zennolor.twosteps.di.modules.AppModule_ProvideAppLifelongInstanceFactory;
import com.zennolor.twosteps.di.modules.AppModule_ProvideApplovinManagerFactory;
import com.zennolor.twosteps.di.modules.AppModule_ProvideApplovinManagerObservableFactory;
import com.zennolor.twosteps.di.modules.AppModule_ProvideAppodealManagerFactory;
import com.zennolor.twosteps.di.modules.AppModule_ProvideAppodealManagerObservableFactory;
import com.zennolor.twosteps.di.modules.AppModule_ProvideDatingCacheFactory;
import com.zennolor.twosteps.di.modules.AppModule_ProvideDatingCacheObservableFactory;
import com.zennolor.twosteps.di.modules.AppModule_ProvideStatisticsManagerFactory;
import com.zennolor.twosteps.di.modules.AppModule_ProvideStatisticsManagerObservableFactory;
import com.zennolor.twosteps.di.modules.AuthModule;
import com.zennolor.twosteps.di.modules.AuthModule_ProvideAuthFactory;
import com.zennolor.twosteps.di.modules.AuthModule_ProvideAuthObservableFactory;
import com.zennolor.twosteps.di.modules.BillingModule;
import com.zennolor.twosteps.di.modules.BillingModule_ProvideBillingManagerFactory;
import com.zennolor.twosteps.di.modules.BillingModule_ProvideBillingManagerObservableFactory;
import com.zennolor.twosteps.di.modules.BillingModule_ProvideGpProductManagerFactory;
import com.zennolor.twosteps.di.modules.BillingModule_ProvideGpProductManagerObservableFactory;
import com.zennolor.twosteps.di.modules.BillingModule_ProvideRobokassaProductManagerFactory;
import com.zennolor.twosteps.di.modules.BillingModule_ProvideRobokassaProductManagerObservableFactory;
import com.zennolor.twosteps.di.modules.NavigationModule;
import com.zennolor.twosteps.di.modules.NavigationModule_ProvideNavigatorFactory;
import com.zennolor.twosteps.di.modules.NavigationModule_ProvideNavigatorObservableFactory;
import com.zennolor.twosteps.inAppBilling.products.GpProductManager;
import com.zennolor.twosteps.inAppBilling.products.RobokassaProductManager;
import com.zennolor.twosteps.navigation.INavigator;
import com.zennolor.twosteps.statistics.StatisticsManager;
import com.zennolor.twosteps.utils.AppLifelongInstance;
import com.zennolor.twosteps.utils.dating.DatingCache;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * Entry point to the graph; the private constructor leaves builder() as the only way to get a
 * component.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {}

  /**
   * Each call returns a new, empty Builder, so components built from different builders share no
   * modules or cached instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the modules until build(); setters may be called in any order, and a repeated call
   * replaces the module set before it.
   */
  public static final class Builder {
    private AppModule appModule;

    private ApiModule apiModule;

    private NavigationModule navigationModule;

    private AuthModule authModule;

    private BillingModule billingModule;

    private Builder() {}

    /**
     * checkNotNull throws a NullPointerException on null, so a module cannot be cleared by passing
     * null; leaving the setter uncalled is the only way to get the default or the build-time
     * error.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    public Builder authModule(AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    public Builder billingModule(BillingModule billingModule) {
      this.billingModule = Preconditions.checkNotNull(billingModule);
      return this;
    }

    /**
     * AppModule and BillingModule must have been set, while ApiModule, NavigationModule and
     * AuthModule fall back to new instances built with their no-argument constructors.
     */
    public AppComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming AppModule if appModule was
      // never set.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      if (authModule == null) {
        this.authModule = new AuthModule();
      }
      // BillingModule gets the same check as AppModule and has no default.
      Preconditions.checkBuilderRequirement(billingModule, BillingModule.class);
      // Every build() call creates a separate component with its own caches, even when the same
      // module objects are passed again, so two builds give two sets of singletons.
      return new AppComponentImpl(appModule, apiModule, navigationModule, authModule, billingModule);
    }
  }

  /**
   * Holds one provider per binding; the single instance of each service lives inside that
   * provider, so it is shared only within this component.
   */
  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Provider fields are assigned in initialize and initialize2 instead of at declaration so each
     * can be handed the providers it depends on.
     */
    Provider<INavigator> provideNavigatorProvider;

    Provider<Observable<INavigator>> provideNavigatorObservableProvider;

    Provider<Auth> provideAuthProvider;

    Provider<Observable<Auth>> provideAuthObservableProvider;

    Provider<IScruffyLinksProvider> provideConnectionLinksProvider;

    Provider<String> provideUserAgentProvider;

    Provider<Api> provideApiProvider;

    Provider<Observable<Api>> provideApiObservableProvider;

    Provider<ScruffyManager> provideScruffyManagerProvider;

    Provider<Observable<ScruffyManager>> provideScruffyManagerObservableProvider;

    Provider<AppLifelongInstance> provideAppLifelongInstanceProvider;

    Provider<BillingManager> provideBillingManagerProvider;

    Provider<Observable<BillingManager>> provideBillingManagerObservableProvider;

    Provider<GpProductManager> provideGpProductManagerProvider;

    Provider<Observable<GpProductManager>> provideGpProductManagerObservableProvider;

    Provider<RobokassaProductManager> provideRobokassaProductManagerProvider;

    Provider<Observable<RobokassaProductManager>> provideRobokassaProductManagerObservableProvider;

    Provider<Gson> provideGsonProvider;

    Provider<Observable<Gson>> provideGsonObservableProvider;

    Provider<DatingCache> provideDatingCacheProvider;

    Provider<Observable<DatingCache>> provideDatingCacheObservableProvider;

    Provider<AppodealManager> provideAppodealManagerProvider;

    Provider<Observable<AppodealManager>> provideAppodealManagerObservableProvider;

    Provider<ApplovinManager> provideApplovinManagerProvider;

    Provider<Observable<ApplovinManager>> provideApplovinManagerObservableProvider;

    Provider<Retrofit> provideRetrofitProvider;

    Provider<Observable<Retrofit>> provideRetrofitObservableProvider;

    Provider<StatisticsManager> provideStatisticsManagerProvider;

    Provider<Observable<StatisticsManager>> provideStatisticsManagerObservableProvider;

    /**
     * Kept as a field because appContext() reads the module directly on every call instead of
     * through a cached provider.
     */
    private final AppModule appModule;

    AppComponentImpl(AppModule appModuleParam, ApiModule apiModuleParam,
        NavigationModule navigationModuleParam, AuthModule authModuleParam,
        BillingModule billingModuleParam) {
      this.appModule = appModuleParam;
      // initialize must run before initialize2, because initialize2 passes provideGsonProvider,
      // which initialize assigns, into the Retrofit factory.
      initialize(appModuleParam, apiModuleParam, navigationModuleParam, authModuleParam, billingModuleParam);
      initialize2(appModuleParam, apiModuleParam, navigationModuleParam, authModuleParam, billingModuleParam);

    }

    /**
     * Order matters: a factory receives the provider fields as they stand at its call, so a
     * dependency assigned after its consumer would be passed as null.
     */
    private void initialize(final AppModule appModuleParam, final ApiModule apiModuleParam,
        final NavigationModule navigationModuleParam, final AuthModule authModuleParam,
        final BillingModule billingModuleParam) {
      // DoubleCheck.provider wraps the factory so the first get() creates the value and every
      // later get() returns that same object.
      this.provideNavigatorProvider = DoubleCheck.provider(NavigationModule_ProvideNavigatorFactory.create(navigationModuleParam));
      // The observable factory is given the navigator provider rather than a navigator, so
      // building this provider does not create the navigator.
      this.provideNavigatorObservableProvider = DoubleCheck.provider(NavigationModule_ProvideNavigatorObservableFactory.create(navigationModuleParam, provideNavigatorProvider));
      this.provideAuthProvider = DoubleCheck.provider(AuthModule_ProvideAuthFactory.create(authModuleParam));
      this.provideAuthObservableProvider = DoubleCheck.provider(AuthModule_ProvideAuthObservableFactory.create(authModuleParam, provideAuthProvider));
      // Connection links and user agent are assigned first because the ScruffyManager factory
      // below takes both.
      this.provideConnectionLinksProvider = DoubleCheck.provider(ApiModule_ProvideConnectionLinksFactory.create(apiModuleParam));
      this.provideUserAgentProvider = DoubleCheck.provider(ApiModule_ProvideUserAgentFactory.create(apiModuleParam));
      // Moving this above the two lines before it would hand null providers to the ScruffyManager
      // factory.
      this.provideScruffyManagerProvider = DoubleCheck.provider(ApiModule_ProvideScruffyManagerFactory.create(apiModuleParam, provideConnectionLinksProvider, provideUserAgentProvider));
      // Api depends on ScruffyManager; a first api() call therefore also resolves ScruffyManager,
      // the connection links and the user agent through these providers.
      this.provideApiProvider = DoubleCheck.provider(ApiModule_ProvideApiFactory.create(apiModuleParam, provideScruffyManagerProvider));
      this.provideApiObservableProvider = DoubleCheck.provider(ApiModule_ProvideApiObservableFactory.create(apiModuleParam, provideApiProvider));
      // Shares provideScruffyManagerProvider with the Api binding, so the ScruffyManager inside
      // Api is the same object scruffyManager() returns.
      this.provideScruffyManagerObservableProvider = DoubleCheck.provider(ApiModule_ProvideScruffyManagerObservableFactory.create(apiModuleParam, provideScruffyManagerProvider));
      // Needs both the Api and ScruffyManager providers assigned just above.
      this.provideAppLifelongInstanceProvider = DoubleCheck.provider(AppModule_ProvideAppLifelongInstanceFactory.create(appModuleParam, provideApiProvider, provideScruffyManagerProvider));
      // BillingManager depends on Api and AppLifelongInstance, so it can only come after both; a
      // request for billingManagerObservable() walks the chain billing manager, then Api and
      // AppLifelongInstance, then ScruffyManager.
      this.provideBillingManagerProvider = DoubleCheck.provider(BillingModule_ProvideBillingManagerFactory.create(billingModuleParam, provideApiProvider, provideAppLifelongInstanceProvider));
      this.provideBillingManagerObservableProvider = DoubleCheck.provider(BillingModule_ProvideBillingManagerObservableFactory.create(billingModuleParam, provideBillingManagerProvider));
      // The Google Play and Robokassa product managers take only the billing module and have no
      // dependencies on other bindings.
      this.provideGpProductManagerProvider = DoubleCheck.provider(BillingModule_ProvideGpProductManagerFactory.create(billingModuleParam));
      this.provideGpProductManagerObservableProvider = DoubleCheck.provider(BillingModule_ProvideGpProductManagerObservableFactory.create(billingModuleParam, provideGpProductManagerProvider));
      this.provideRobokassaProductManagerProvider = DoubleCheck.provider(BillingModule_ProvideRobokassaProductManagerFactory.create(billingModuleParam));
      this.provideRobokassaProductManagerObservableProvider = DoubleCheck.provider(BillingModule_ProvideRobokassaProductManagerObservableFactory.create(billingModuleParam, provideRobokassaProductManagerProvider));
      // Gson is assigned here but consumed in initialize2 by the Retrofit factory.
      this.provideGsonProvider = DoubleCheck.provider(ApiModule_ProvideGsonFactory.create(apiModuleParam));
      this.provideGsonObservableProvider = DoubleCheck.provider(ApiModule_ProvideGsonObservableFactory.create(apiModuleParam, provideGsonProvider));
      // DatingCache and the two ad managers below depend only on AppModule, so their place in this
      // sequence is free.
      this.provideDatingCacheProvider = DoubleCheck.provider(AppModule_ProvideDatingCacheFactory.create(appModuleParam));
      this.provideDatingCacheObservableProvider = DoubleCheck.provider(AppModule_ProvideDatingCacheObservableFactory.create(appModuleParam, provideDatingCacheProvider));
      this.provideAppodealManagerProvider = DoubleCheck.provider(AppModule_ProvideAppodealManagerFactory.create(appModuleParam));
      this.provideAppodealManagerObservableProvider = DoubleCheck.provider(AppModule_ProvideAppodealManagerObservableFactory.create(appModuleParam, provideAppodealManagerProvider));
      this.provideApplovinManagerProvider = DoubleCheck.provider(AppModule_ProvideApplovinManagerFactory.create(appModuleParam));
      this.provideApplovinManagerObservableProvider = DoubleCheck.provider(AppModule_ProvideApplovinManagerObservableFactory.create(appModuleParam, provideApplovinManagerProvider));
    }

    private void initialize2(final AppModule appModuleParam, final ApiModule apiModuleParam,
        final NavigationModule navigationModuleParam, final AuthModule authModuleParam,
        final BillingModule billingModuleParam) {
      // Retrofit is built from the cached Gson provider, so Retrofit and gsonObservable()
      // consumers see the same Gson instance.
      this.provideRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitFactory.create(apiModuleParam, provideGsonProvider));
      this.provideRetrofitObservableProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitObservableFactory.create(apiModuleParam, provideRetrofitProvider));
      // StatisticsManager depends only on AppModule; its observable follows because it takes this
      // provider.
      this.provideStatisticsManagerProvider = DoubleCheck.provider(AppModule_ProvideStatisticsManagerFactory.create(appModuleParam));
      this.provideStatisticsManagerObservableProvider = DoubleCheck.provider(AppModule_ProvideStatisticsManagerObservableFactory.create(appModuleParam, provideStatisticsManagerProvider));
    }

    /**
     * Each accessor returns its provider's get(); the first call creates the value and later calls
     * return the cached one.
     */
    @Override
    public Observable<INavigator> navigatorObservable() {
      return provideNavigatorObservableProvider.get();
    }

    @Override
    public Context appContext() {
      // Not cached here: every call goes to the module's provideAppContext, so repeated calls
      // return whatever AppModule supplies each time.
      return AppModule_ProvideAppContextFactory.provideAppContext(appModule);
    }

    @Override
    public Observable<Auth> authObservable() {
      return provideAuthObservableProvider.get();
    }

    @Override
    public Observable<Api> apiObservable() {
      return provideApiObservableProvider.get();
    }

    @Override
    public Observable<ScruffyManager> scruffyManagerObservable() {
      return provideScruffyManagerObservableProvider.get();
    }

    /**
     * Same instance that Api and AppLifelongInstance were built with, since all three read
     * provideScruffyManagerProvider.
     */
    @Override
    public ScruffyManager scruffyManager() {
      return provideScruffyManagerProvider.get();
    }

    @Override
    public Api api() {
      // Calling this first also creates ScruffyManager if it does not exist yet, because the Api
      // factory was given its provider.
      return provideApiProvider.get();
    }

    @Override
    public Auth auth() {
      return provideAuthProvider.get();
    }

    @Override
    public INavigator navigator() {
      return provideNavigatorProvider.get();
    }

    @Override
    public GpProductManager gpProductManager() {
      // Returns the cached GpProductManager, the same object that gpProductManagerObservable() was
      // built with.
      return provideGpProductManagerProvider.get();
    }

    @Override
    public AppLifelongInstance lifelongInstance() {
      // AppLifelongInstance is created with the cached Api and ScruffyManager, so asking for it
      // first creates those two as well.
      return provideAppLifelongInstanceProvider.get();
    }

    @Override
    public Observable<BillingManager> billingManagerObservable() {
      // The observable itself is cached, so all callers receive one Observable object wrapping one
      // BillingManager.
      return provideBillingManagerObservableProvider.get();
    }

    @Override
    public Observable<GpProductManager> gpProductManagerObservable() {
      return provideGpProductManagerObservableProvider.get();
    }

    @Override
    public Observable<RobokassaProductManager> robokassaProductManagerObservable() {
      return provideRobokassaProductManagerObservableProvider.get();
    }

    @Override
    public Observable<Gson> gsonObservable() {
      return provideGsonObservableProvider.get();
    }

    @Override
    public Observable<DatingCache> datingCacheObservable() {
      return provideDatingCacheObservableProvider.get();
    }

    @Override
    public Observable<AppodealManager> appodealManagerObservable() {
      return provideAppodealManagerObservableProvider.get();
    }

    @Override
    public Observable<ApplovinManager> applovinManagerObservable() {
      return provideApplovinManagerObservableProvider.get();
    }

    @Override
    public Observable<Retrofit> retrofitObservable() {
      // The cached Retrofit instance is built from the cached Gson, so asking for this first also
      // creates Gson.
      return provideRetrofitObservableProvider.get();
    }

    @Override
    public Observable<StatisticsManager> statisticsManagerObservable() {
      // Like the other observable accessors, the first call creates both the StatisticsManager and
      // its Observable, and later calls reuse them.
      return provideStatisticsManagerObservableProvider.get();
    }
  }
}
