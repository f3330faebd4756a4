/*
 * Creates TabbyLoggerImpl instances, which need no dependencies. create returns the shared factory
 * held by LoggerFactoryHolder rather than a new factory. get() builds a new logger on every call,
 * so any caching is left to the wrapper the caller applies.
 */
package ai.tabby.android.internal.logger;

import app.logging.LoggerFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TabbyLoggerImpl_Factory implements Factory<TabbyLoggerImpl> {
  @Override
  public TabbyLoggerImpl get() {
    return newInstance();
  }

  public static TabbyLoggerImpl_Factory create() {
    return LoggerFactoryHolder.INSTANCE;
  }

  public static TabbyLoggerImpl newInstance() {
    return new TabbyLoggerImpl();
  }
}
