/*
 * Builds SegmentAnalyticsImpl objects on demand from three providers: an AnalyticsService, a
 * TabbyLogger and a String API key. create() wraps the providers, and get() pulls one value from
 * each and passes them to newInstance(), which calls the constructor directly. No scope is
 * recorded, so every get() call yields a new SegmentAnalyticsImpl, and any sharing of its inputs
 * depends on the providers themselves.
 */
package ai.tabby.android.internal.analytics.impl;

import ai.tabby.android.internal.analytics.impl.network.AnalyticsService;
import ai.tabby.android.internal.logger.TabbyLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SegmentAnalyticsImpl_Factory implements Factory<SegmentAnalyticsImpl> {
  public final Provider<AnalyticsService> analyticsServiceProvider;

  public final Provider<TabbyLogger> loggerProvider;

  public final Provider<String> apiKeyProvider;

  public SegmentAnalyticsImpl_Factory(Provider<AnalyticsService> analyticsServiceProvider,
      Provider<TabbyLogger> loggerProvider, Provider<String> apiKeyProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.loggerProvider = loggerProvider;
    this.apiKeyProvider = apiKeyProvider;
  }

  @Override
  public SegmentAnalyticsImpl get() {
    // Providers are resolved in constructor-argument order: service, then logger, then API key.
    return newInstance(analyticsServiceProvider.get(), loggerProvider.get(), apiKeyProvider.get());
  }

  public static SegmentAnalyticsImpl_Factory create(
      Provider<AnalyticsService> analyticsServiceProvider, Provider<TabbyLogger> loggerProvider,
      Provider<String> apiKeyProvider) {
    return new SegmentAnalyticsImpl_Factory(analyticsServiceProvider, loggerProvider, apiKeyProvider);
  }

  /**
   * Static, so a caller that already holds the three values can build the object without any
   * providers; get() goes through this same path.
   */
  public static SegmentAnalyticsImpl newInstance(AnalyticsService analyticsService,
      TabbyLogger logger, String apiKey) {
    return new SegmentAnalyticsImpl(analyticsService, logger, apiKey);
  }
}
