package ai.tabby.android.internal.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BaseModule_ProvideStageUrlFactory implements Factory<String> {
  private final BaseModule module;

  public BaseModule_ProvideStageUrlFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideStageUrl(module);
  }

  /**
   * Builds a new factory around the given module.
   */
  public static BaseModule_ProvideStageUrlFactory create(BaseModule module) {
    return new BaseModule_ProvideStageUrlFactory(module);
  }

  public static String provideStageUrl(BaseModule instance) {
    // A null from the module's provideStageUrl fails here, at lookup, instead of passing on to the
    // code that receives the value.
    return Preconditions.checkNotNullFromProvides(instance.provideStageUrl());
  }
}
