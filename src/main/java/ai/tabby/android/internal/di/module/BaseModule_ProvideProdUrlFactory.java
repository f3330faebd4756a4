/*
 * Hands the String from BaseModule.provideStageUrl to Dagger: get calls the static provideStageUrl
 * on the stored module, and create is a static path to the constructor.
 */
package ai.tabby.android.internal.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BaseModule_ProvideProdUrlFactory implements Factory<String> {
  private final BaseModule module;

  public BaseModule_ProvideProdUrlFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideProdUrl(module);
  }

  /**
   * Static path to the constructor; each call builds a new factory around the given module.
   */
  public static BaseModule_ProvideProdUrlFactory create(BaseModule module) {
    return new BaseModule_ProvideProdUrlFactory(module);
  }

  public static String provideProdUrl(BaseModule instance) {
    // The module method runs on every get call, and a null return throws here rather than reaching
    // the code that asked for the value.
    return Preconditions.checkNotNullFromProvides(instance.provideProdUrl());
  }
}
