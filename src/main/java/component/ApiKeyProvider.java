/*
 * Exposes the API key from TabbyComponentDependencies as a Provider<String>, reading it afresh on
 * each get() with no caching.
 */
package component;

import ai.tabby.android.di.TabbyComponentDependencies;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provider that provides an api key according to dagger.internal.Provider contract
 */
public final class ApiKeyProvider implements Provider<String> {
    public final TabbyComponentDependencies dependencies;

    public ApiKeyProvider(TabbyComponentDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final String get() {
        // A null key from the dependencies makes this throw a NullPointerException instead of
        // returning null.
        return Preconditions.checkNotNullFromComponent(dependencies.getApiKey());
    }
}
