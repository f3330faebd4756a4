/*
 * Exposes the TabbyEnvironment from TabbyComponentDependencies as a Provider, so the
 * network-service and Tabby factories in TabbyComponentImpl draw it from one shared source.
 */
package component;

import ai.tabby.android.di.TabbyComponentDependencies;
import ai.tabby.android.internal.network.TabbyEnvironment;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provider that provides an environment according to dagger.internal.Provider contract
 */
public final class EnvironmentProvider implements Provider<TabbyEnvironment> {
    public final TabbyComponentDependencies dependencies;

    public EnvironmentProvider(TabbyComponentDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final TabbyEnvironment get() {
        // getEnv() is called on each get() without caching; a null result throws a
        // NullPointerException before it can reach the factories.
        return Preconditions.checkNotNullFromComponent(dependencies.getEnv());
    }
}
