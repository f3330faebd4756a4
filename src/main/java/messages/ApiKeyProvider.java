/*
 * Adapts TabbyComponentDependencies to a raw Provider for the API key. It reads the key on every
 * get() call and throws NullPointerException if the dependencies return null.
 */
package messages;

import ai.tabby.android.di.TabbyComponentDependencies;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiKeyProvider implements Provider {

    public final TabbyComponentDependencies dependencies;

    public ApiKeyProvider(TabbyComponentDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        return Preconditions.checkNotNullFromComponent(this.dependencies.getApiKey());
    }
}
