/*
 * Implements BaseComponent with a single logger binding. DoubleCheck wraps the stateless logger
 * factory, so provideLogger returns the same TabbyLogger for the life of this component instance.
 */
package components;

import ai.tabby.android.internal.di.component.BaseComponent;
import ai.tabby.android.internal.logger.TabbyLogger;
import ai.tabby.android.internal.logger.TabbyLoggerImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class BaseComponentImpl implements BaseComponent {
    public final Provider loggerProvider = DoubleCheck.provider(TabbyLoggerImpl_Factory.create());

    public BaseComponentImpl() {
    }

    @Override
    public final TabbyLogger provideLogger() {
        // The provider is raw, so the cached Object is cast back to TabbyLogger.
        return (TabbyLogger) this.loggerProvider.get();
    }
}
