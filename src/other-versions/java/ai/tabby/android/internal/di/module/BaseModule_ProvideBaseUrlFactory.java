/*
 * Supplies BaseModule's provideBaseUrl String to Dagger, with get() delegating to a static helper
 * that rejects null.
 */
package ai.tabby.android.internal.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseModule_ProvideBaseUrlFactory implements Factory<String> {
  private final BaseModule module;

  public BaseModule_ProvideBaseUrlFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Nothing is cached, so each call runs the module method again.
    return provideBaseUrl(module);
  }

  public static BaseModule_ProvideBaseUrlFactory create(BaseModule module) {
    return new BaseModule_ProvideBaseUrlFactory(module);
  }

  public static String provideBaseUrl(BaseModule instance) {
    // A null return throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl());
  }
}
