/*
 * Dagger Factory for the CoroutineDispatcher bound under MainDispatcher, matching its
 * QualifierMetadata. get() and the static method both ask DispatcherModule's single object, which
 * returns Dispatchers.Main, and both reject a null result.
 */
package ai.tabby.android.internal.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import labels.MainDispatcherHolder;

/**
 * Stateless: create() hands out the one shared instance, and get() asks the module every time.
 */
@ScopeMetadata
@QualifierMetadata("ai.tabby.android.internal.di.module.MainDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DispatcherModule_ProvideMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  // Delegates to the static method, so a factory instance adds no state and no other behaviour.
  @Override
  public CoroutineDispatcher get() {
    return provideMainDispatcher();
  }

  public static DispatcherModule_ProvideMainDispatcherFactory create() {
    return MainDispatcherHolder.INSTANCE;
  }

  // checkNotNullFromProvides throws NullPointerException if the module's method returns null.
  public static CoroutineDispatcher provideMainDispatcher() {
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.provideMainDispatcher());
  }
}
