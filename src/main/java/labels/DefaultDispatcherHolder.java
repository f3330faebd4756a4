/*
 * Holds one shared default-dispatcher factory, so callers reuse it instead of allocating new
 * factories.
 */
package labels;

import ai.tabby.android.internal.di.module.DispatcherModule_ProvideDefaultDispatcherFactory;

public abstract class DefaultDispatcherHolder {
    public static final DispatcherModule_ProvideDefaultDispatcherFactory INSTANCE = new DispatcherModule_ProvideDefaultDispatcherFactory();
}
