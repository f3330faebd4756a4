/*
 * Builds TabbyImpl objects for Dagger from six providers, one per constructor argument. Each get()
 * pulls a value from every provider and passes them to newInstance, which calls the TabbyImpl
 * constructor, so every get() returns a new object. The component wires the providers in through
 * create. Callers that already hold resolved values can call newInstance directly.
 */
package ai.tabby.android.internal.core;

import ai.tabby.android.internal.logger.TabbyLogger;
import ai.tabby.android.internal.network.TabbyEnvironment;
import ai.tabby.android.internal.network.TabbyService;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TabbyImpl_Factory implements Factory<TabbyImpl> {
  // Providers are stored rather than values, so each argument is resolved again at every get()
  // call, not once at construction.
  public final Provider<Context> contextProvider;

  public final Provider<String> apiKeyProvider;

  public final Provider<TabbyEnvironment> environmentProvider;

  public final Provider<TabbyService> serviceProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<TabbyLogger> loggerProvider;

  public TabbyImpl_Factory(Provider<Context> contextProvider, Provider<String> apiKeyProvider,
      Provider<TabbyEnvironment> environmentProvider, Provider<TabbyService> serviceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<TabbyLogger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.environmentProvider = environmentProvider;
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TabbyImpl get() {
    // Arguments are fetched in constructor order. A provider that throws ends the call before
    // TabbyImpl is constructed.
    return newInstance(contextProvider.get(), apiKeyProvider.get(), environmentProvider.get(), serviceProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  public static TabbyImpl_Factory create(Provider<Context> contextProvider,
      Provider<String> apiKeyProvider, Provider<TabbyEnvironment> environmentProvider,
      Provider<TabbyService> serviceProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<TabbyLogger> loggerProvider) {
    return new TabbyImpl_Factory(contextProvider, apiKeyProvider, environmentProvider, serviceProvider, dispatcherProvider, loggerProvider);
  }

  // Skips the providers entirely. The caller supplies already-resolved values, and no null check
  // is applied here.
  public static TabbyImpl newInstance(Context context, String apiKey, TabbyEnvironment environment,
      TabbyService service, CoroutineDispatcher dispatcher, TabbyLogger logger) {
    return new TabbyImpl(context, apiKey, environment, service, dispatcher, logger);
  }
}
