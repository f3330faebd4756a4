/*
 * Exposes one TabbyLoggerImpl_Factory, built once at class initialization, for shared use.
 */
package app.logging;

import ai.tabby.android.internal.logger.TabbyLoggerImpl_Factory;

public abstract class LoggerFactoryHolder {
  public static final TabbyLoggerImpl_Factory INSTANCE = new TabbyLoggerImpl_Factory();
}
