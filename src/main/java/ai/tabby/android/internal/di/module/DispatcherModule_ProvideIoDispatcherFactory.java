/*
 * Dagger Factory for the CoroutineDispatcher bound under IoDispatcher, the qualifier its
 * QualifierMetadata names. get() and the static method both read Dispatchers.IO from
 * DispatcherModule's single object and reject null, and TabbyModule injects this binding into
 * TabbyImpl.
 */
package ai.tabby.android.internal.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import labels.IoDispatcherHolder;

/**
 * Stateless: create() hands out the one shared instance, and get() asks the module every time.
 */
@ScopeMetadata
@QualifierMetadata("ai.tabby.android.internal.di.module.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DispatcherModule_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  // Delegates to the static method so both entry points share one path and one null check.
  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher();
  }

  public static DispatcherModule_ProvideIoDispatcherFactory create() {
    return IoDispatcherHolder.INSTANCE;
  }

  // checkNotNullFromProvides throws NullPointerException if the module ever returns null.
  public static CoroutineDispatcher provideIoDispatcher() {
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.provideIoDispatcher());
  }
}
