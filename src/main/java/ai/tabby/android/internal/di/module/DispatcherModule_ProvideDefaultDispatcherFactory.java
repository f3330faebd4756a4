/*
 * Dagger Factory for the CoroutineDispatcher bound under DefaultDispatcher, as the
 * QualifierMetadata names it. Both get() and the static method take the value from
 * DispatcherModule's single object, which returns Dispatchers.Default, and both reject a null
 * result.
 */
package ai.tabby.android.internal.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import labels.DefaultDispatcherHolder;

/**
 * Stateless: create() hands out the one shared instance, and get() asks the module every time.
 */
@ScopeMetadata
@QualifierMetadata("ai.tabby.android.internal.di.module.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DispatcherModule_ProvideDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  // Goes through the static method, so callers with or without a factory instance get the same
  // null check.
  @Override
  public CoroutineDispatcher get() {
    return provideDefaultDispatcher();
  }

  public static DispatcherModule_ProvideDefaultDispatcherFactory create() {
    return DefaultDispatcherHolder.INSTANCE;
  }

  // checkNotNullFromProvides throws NullPointerException if the module returns null, because the
  // binding is not marked Nullable.
  public static CoroutineDispatcher provideDefaultDispatcher() {
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.provideDefaultDispatcher());
  }
}
