/*
 * Holds one shared IO-dispatcher factory that callers reuse instead of creating their own.
 */
package labels;

import ai.tabby.android.internal.di.module.DispatcherModule_ProvideIoDispatcherFactory;

public abstract class IoDispatcherHolder {
    public static final DispatcherModule_ProvideIoDispatcherFactory INSTANCE = new DispatcherModule_ProvideIoDispatcherFactory();
}
