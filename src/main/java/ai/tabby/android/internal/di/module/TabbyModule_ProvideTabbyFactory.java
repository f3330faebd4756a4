/*
 * Produces the public Tabby object by resolving six dependencies and handing them to
 * TabbyModule.provideTabby, which chooses what Tabby instance to return. The qualifier metadata
 * records that some parameters carry the Named and IoDispatcher qualifiers. The component must
 * therefore pass providers bound under those qualifiers, not unqualified bindings of the same
 * type. TabbyScope in the scope metadata means the component is expected to cache the result. This
 * factory calls the module every time get() runs.
 */
package ai.tabby.android.internal.di.module;

import ai.tabby.android.core.Tabby;
import ai.tabby.android.internal.logger.TabbyLogger;
import ai.tabby.android.internal.network.TabbyEnvironment;
import ai.tabby.android.internal.network.TabbyService;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("ai.tabby.android.di.TabbyScope")
@QualifierMetadata({
    "javax.inject.Named",
    "ai.tabby.android.internal.di.module.IoDispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TabbyModule_ProvideTabbyFactory implements Factory<Tabby> {
  public final TabbyModule module;

  public final Provider<Context> contextProvider;

  public final Provider<String> apiKeyProvider;

  public final Provider<TabbyEnvironment> environmentProvider;

  public final Provider<TabbyService> serviceProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<TabbyLogger> loggerProvider;

  public TabbyModule_ProvideTabbyFactory(TabbyModule module, Provider<Context> contextProvider,
      Provider<String> apiKeyProvider, Provider<TabbyEnvironment> environmentProvider,
      Provider<TabbyService> serviceProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<TabbyLogger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.environmentProvider = environmentProvider;
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Tabby get() {
    // All six providers are resolved on every call in parameter order: context, apiKey,
    // environment, service, dispatcher, logger. A throwing provider aborts before the module
    // method runs.
    return provideTabby(module, contextProvider.get(), apiKeyProvider.get(), environmentProvider.get(), serviceProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  public static TabbyModule_ProvideTabbyFactory create(TabbyModule module,
      Provider<Context> contextProvider, Provider<String> apiKeyProvider,
      Provider<TabbyEnvironment> environmentProvider, Provider<TabbyService> serviceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<TabbyLogger> loggerProvider) {
    return new TabbyModule_ProvideTabbyFactory(module, contextProvider, apiKeyProvider, environmentProvider, serviceProvider, dispatcherProvider, loggerProvider);
  }

  // Static form used when the values are already resolved. It keeps the same null check as get().
  public static Tabby provideTabby(TabbyModule instance, Context context, String apiKey,
      TabbyEnvironment env, TabbyService service, CoroutineDispatcher dispatcher,
      TabbyLogger logger) {
    // A null Tabby from the module raises NullPointerException here, so callers of get() never see
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideTabby(context, apiKey, env, service, dispatcher, logger));
  }
}
