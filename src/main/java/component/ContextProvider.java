/*
 * Exposes the Android Context held by TabbyComponentDependencies as a Provider<Context>, asking
 * the dependencies again on every get() instead of storing the result.
 */
package component;

import ai.tabby.android.di.TabbyComponentDependencies;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provider that provides a context according to dagger.internal.Provider contract
 */
public final class ContextProvider implements Provider<Context> {
    public final TabbyComponentDependencies dependencies;

    public ContextProvider(TabbyComponentDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Context get() {
        // Fails fast with a NullPointerException if getContext() yields null, so consumers of this
        // provider never receive a null Context.
        return Preconditions.checkNotNullFromComponent(dependencies.getContext());
    }
}
