/*
 * Builds an AnalyticsComponent through a Builder that takes an optional AnalyticsNetworkModule and
 * a required TabbyComponentDependencies, then passes both to AnalyticsComponentImpl.
 */
package ai.tabby.android.internal.analytics.impl.di;

import ai.tabby.android.di.TabbyComponentDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import messages.AnalyticsComponentImpl;

@DaggerGenerated
public final class DaggerAnalyticsComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public AnalyticsNetworkModule analyticsNetworkModule;

    public TabbyComponentDependencies tabbyComponentDependencies;

    public Builder analyticsNetworkModule(
        AnalyticsNetworkModule analyticsNetworkModule) {
      // Null is rejected immediately with a NullPointerException; only leaving this setter
      // uncalled lets build() substitute a default module.
      this.analyticsNetworkModule = Preconditions.checkNotNull(analyticsNetworkModule);
      return this;
    }

    public Builder tabbyComponentDependencies(
        TabbyComponentDependencies tabbyComponentDependencies) {
      this.tabbyComponentDependencies = Preconditions.checkNotNull(tabbyComponentDependencies);
      return this;
    }

    public AnalyticsComponent build() {
      if (analyticsNetworkModule == null) {
        this.analyticsNetworkModule = new AnalyticsNetworkModule();
      }
      // Throws an IllegalStateException when tabbyComponentDependencies was never set, since
      // build() has no default for it.
      Preconditions.checkBuilderRequirement(tabbyComponentDependencies, TabbyComponentDependencies.class);
      return new AnalyticsComponentImpl(analyticsNetworkModule, tabbyComponentDependencies);
    }
  }
}
