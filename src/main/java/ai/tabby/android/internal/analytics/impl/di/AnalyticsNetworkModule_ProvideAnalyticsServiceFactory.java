/*
 * Adapts AnalyticsNetworkModule.provideAnalyticsService to the Factory interface. get() fetches a
 * TabbyEnvironment and an OkHttpClient from their providers and passes them, together with the
 * module, to the static provideAnalyticsService. Singleton scope is recorded only as metadata, and
 * this class does no caching itself, so a single shared service has to come from the component
 * wrapping the factory in a caching provider.
 */
package ai.tabby.android.internal.analytics.impl.di;

import ai.tabby.android.internal.analytics.impl.network.AnalyticsService;
import ai.tabby.android.internal.network.TabbyEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AnalyticsNetworkModule_ProvideAnalyticsServiceFactory implements Factory<AnalyticsService> {
  public final AnalyticsNetworkModule module;

  public final Provider<TabbyEnvironment> environmentProvider;

  public final Provider<OkHttpClient> clientProvider;

  public AnalyticsNetworkModule_ProvideAnalyticsServiceFactory(AnalyticsNetworkModule module,
      Provider<TabbyEnvironment> environmentProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public AnalyticsService get() {
    // Both providers are read on every call, so a caching client provider makes every service
    // built here share one OkHttpClient.
    return provideAnalyticsService(module, environmentProvider.get(), clientProvider.get());
  }

  public static AnalyticsNetworkModule_ProvideAnalyticsServiceFactory create(
      AnalyticsNetworkModule module, Provider<TabbyEnvironment> environmentProvider,
      Provider<OkHttpClient> clientProvider) {
    return new AnalyticsNetworkModule_ProvideAnalyticsServiceFactory(module, environmentProvider, clientProvider);
  }

  public static AnalyticsService provideAnalyticsService(AnalyticsNetworkModule instance,
      TabbyEnvironment environment, OkHttpClient client) {
    // If the module method returns null, this check throws a NullPointerException instead of
    // letting null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsService(environment, client));
  }
}
