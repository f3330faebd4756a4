/*
 * Wires the Tabby object graph. The constructor wraps the dependency and base-component lookups in
 * providers, then chains caching factories from an OkHttpClient to the Tabby service and on to
 * Tabby itself. Each DoubleCheck wrapper creates its value on the first get() and returns that
 * same instance afterwards, so one component holds one client, one service and one Tabby.
 */
package component;

import ai.tabby.android.core.Tabby;
import ai.tabby.android.di.TabbyComponent;
import ai.tabby.android.di.TabbyComponentDependencies;
import ai.tabby.android.internal.di.component.BaseComponent;
import ai.tabby.android.internal.di.module.DispatcherModule_ProvideIoDispatcherFactory;
import ai.tabby.android.internal.di.module.NetworkModule;
import ai.tabby.android.internal.di.module.NetworkModule_ProvideOkHttpClientFactory;
import ai.tabby.android.internal.di.module.NetworkModule_ProvideTabbyServiceFactory;
import ai.tabby.android.internal.di.module.TabbyModule;
import ai.tabby.android.internal.di.module.TabbyModule_ProvideTabbyFactory;
import ai.tabby.android.internal.network.TabbyEnvironment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TabbyComponentImpl implements TabbyComponent {
    public final ContextProvider contextProvider;

    public final ApiKeyProvider apiKeyProvider;

    public final EnvironmentProvider environmentProvider;

    public final LoggerProvider loggerProvider;

    public final TabbyComponentDependencies dependencies;

    public final Provider tabbyProvider;

    public TabbyComponentImpl(
            TabbyModule tabbyModule,
            NetworkModule networkModule,
            BaseComponent baseComponent,
            TabbyComponentDependencies tabbyComponentDependencies
    ) {
        dependencies = tabbyComponentDependencies;
        contextProvider = new ContextProvider(tabbyComponentDependencies);
        apiKeyProvider = new ApiKeyProvider(tabbyComponentDependencies);
        environmentProvider = new EnvironmentProvider(tabbyComponentDependencies);
        loggerProvider = new LoggerProvider(baseComponent);

        // The client provider is built before the service provider because the service factory
        // takes it as input; DoubleCheck makes that single client shared by everything in this
        // component that uses it.
        Provider okHttpClientProvider =
                DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModule, loggerProvider));

        Provider tabbyServiceProvider = DoubleCheck.provider(NetworkModule_ProvideTabbyServiceFactory.create(networkModule, environmentProvider, okHttpClientProvider));

        // The Tabby factory receives the same environment and logger providers as the network
        // chain, plus an IO dispatcher factory; the outer DoubleCheck means every provideTabby()
        // call returns the first Tabby created.
        tabbyProvider = DoubleCheck.provider(TabbyModule_ProvideTabbyFactory.create(tabbyModule, contextProvider, apiKeyProvider, environmentProvider, tabbyServiceProvider, DispatcherModule_ProvideIoDispatcherFactory.create(), loggerProvider));
    }

    @Override
    public final String apiKey() {
        // Reads straight from the dependencies on each call rather than going through
        // apiKeyProvider, applying the same null check.
        return Preconditions.checkNotNullFromComponent(dependencies.getApiKey());
    }

    @Override
    public final TabbyEnvironment getEnv() {
        return Preconditions.checkNotNullFromComponent(dependencies.getEnv());
    }

    @Override
    public final Tabby provideTabby() {
        // The raw Provider returns Object, so this cast depends on TabbyModule_ProvideTabbyFactory
        // producing Tabby instances.
        return (Tabby) tabbyProvider.get();
    }
}
