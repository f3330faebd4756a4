/*
 * Adapts BaseComponent.provideLogger() to the Provider interface so that TabbyComponentImpl can
 * feed the logger into its factories; get() delegates to logger(), and neither method caches the
 * result.
 */
package component;

import ai.tabby.android.internal.di.component.BaseComponent;
import ai.tabby.android.internal.logger.TabbyLogger;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provider that provides a logger according to dagger.internal.Provider contract
 */
public final class LoggerProvider implements Provider<TabbyLogger> {
    public final BaseComponent component;

    public LoggerProvider(BaseComponent component) {
        this.component = component;
    }

    public final TabbyLogger logger() {
        // A null logger from the base component raises a NullPointerException here instead of
        // passing null on.
        return Preconditions.checkNotNullFromComponent(component.provideLogger());
    }

    @Override
    public final TabbyLogger get() {
        return logger();
    }
}
