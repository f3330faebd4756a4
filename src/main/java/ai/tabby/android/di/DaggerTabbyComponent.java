/*
 * Assembles a TabbyComponent through a chained Builder: callers set modules and dependencies, then
 * build() fills in default modules, checks the required inputs and hands them to
 * TabbyComponentImpl. TabbyModule and NetworkModule are optional because build() creates them when
 * they are absent. BaseComponent, TabbyComponentDependencies and AnalyticsApi must each be set
 * before build() is called.
 */
package ai.tabby.android.di;

import component.TabbyComponentImpl;

import ai.tabby.android.internal.analytics.api.AnalyticsApi;
import ai.tabby.android.internal.di.component.BaseComponent;
import ai.tabby.android.internal.di.module.NetworkModule;
import ai.tabby.android.internal.di.module.TabbyModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerTabbyComponent {
   public static Builder builder() {
      return new Builder();
   }

   public static final class Builder {
      public TabbyModule tabbyModule;

      public NetworkModule networkModule;

      public BaseComponent baseComponent;

      public TabbyComponentDependencies tabbyComponentDependencies;

      public AnalyticsApi analyticsApi;

      /**
       * Each setter rejects null at once with a NullPointerException, so a missing value can only
       * come from never calling the setter; returning this lets calls be chained.
       */
      public Builder tabbyModule(TabbyModule module) {
         this.tabbyModule = Preconditions.checkNotNull(module);
         return this;
      }

      public Builder networkModule(NetworkModule module) {
         this.networkModule = Preconditions.checkNotNull(module);
         return this;
      }

      public Builder baseComponent(BaseComponent baseComponent) {
         this.baseComponent = Preconditions.checkNotNull(baseComponent);
         return this;
      }

      public Builder tabbyComponentDependencies(TabbyComponentDependencies tabbyComponentDependencies) {
         this.tabbyComponentDependencies = Preconditions.checkNotNull(tabbyComponentDependencies);
         return this;
      }

      public Builder analyticsApi(AnalyticsApi analyticsApi) {
         this.analyticsApi = Preconditions.checkNotNull(analyticsApi);
         return this;
      }

      public TabbyComponent build() {
         // A default is created only when no module was supplied, so a module passed in by the
         // caller is kept as it is.
         if (this.tabbyModule == null) {
            this.tabbyModule = new TabbyModule();
         }
         if (this.networkModule == null) {
            this.networkModule = new NetworkModule();
         }
         // Each of these three checks throws an IllegalStateException naming the class if its
         // setter was never called, so build() fails before any component is created.
         Preconditions.checkBuilderRequirement(this.baseComponent, BaseComponent.class);
         Preconditions.checkBuilderRequirement(this.tabbyComponentDependencies, TabbyComponentDependencies.class);
         Preconditions.checkBuilderRequirement(this.analyticsApi, AnalyticsApi.class);
         return new TabbyComponentImpl(this.tabbyModule, this.networkModule, this.baseComponent, this.tabbyComponentDependencies);
      }
   }
}
