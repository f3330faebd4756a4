/*
 * Adapts AnalyticsNetworkModule.provideOkHttpClient to the Factory interface: it reads a
 * TabbyLogger from its provider and hands it to the module, which builds the client. Singleton
 * scope is recorded only as metadata, and get() builds a new client on each call, so sharing one
 * client requires the caller to wrap this factory in a caching provider.
 */
package ai.tabby.android.internal.analytics.impl.di;

import ai.tabby.android.internal.logger.TabbyLogger;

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
public final class AnalyticsNetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final AnalyticsNetworkModule module;

  public final Provider<TabbyLogger> loggerProvider;

  public AnalyticsNetworkModule_ProvideOkHttpClientFactory(AnalyticsNetworkModule module,
      Provider<TabbyLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OkHttpClient get() {
    // The logger provider is queried on every get(), so each client receives whatever logger the
    // provider returns at that moment.
    return provideOkHttpClient(module, loggerProvider.get());
  }

  public static AnalyticsNetworkModule_ProvideOkHttpClientFactory create(
      AnalyticsNetworkModule module, Provider<TabbyLogger> loggerProvider) {
    return new AnalyticsNetworkModule_ProvideOkHttpClientFactory(module, loggerProvider);
  }

  public static OkHttpClient provideOkHttpClient(AnalyticsNetworkModule instance,
      TabbyLogger logger) {
    // A null result from the module method triggers a NullPointerException here rather than
    // yielding a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(logger));
  }
}
