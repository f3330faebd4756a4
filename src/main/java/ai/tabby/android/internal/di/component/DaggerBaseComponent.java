/*
 * Entry points for a BaseComponent. Both create and Builder.build return a new BaseComponentImpl,
 * so each call yields a separate component with its own cached logger.
 */
package ai.tabby.android.internal.di.component;

import dagger.internal.DaggerGenerated;

import components.BaseComponentImpl;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerBaseComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static BaseComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    public BaseComponent build() {
      return new BaseComponentImpl();
    }
  }
}
