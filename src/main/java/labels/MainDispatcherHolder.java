/*
 * Holds one shared main-dispatcher factory that callers reuse instead of creating their own.
 */
package labels;

import ai.tabby.android.internal.di.module.DispatcherModule_ProvideMainDispatcherFactory;

public abstract class MainDispatcherHolder {
    public static final DispatcherModule_ProvideMainDispatcherFactory INSTANCE = new DispatcherModule_ProvideMainDispatcherFactory();
}
