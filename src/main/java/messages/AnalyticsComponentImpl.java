/*
 * Wires the analytics graph. The API key and environment come from TabbyComponentDependencies
 * through small adapter providers. A logger and OkHttpClient are built locally, feed the analytics
 * service, and then SegmentAnalytics. Each locally built binding is wrapped in DoubleCheck, so one
 * component yields a single SegmentAnalytics, client and service. The constructor only wires
 * providers, and nothing is built until getSegmentAnalytics is first called.
 */
package messages;

import ai.tabby.android.di.TabbyComponentDependencies;
import ai.tabby.android.internal.analytics.api.SegmentAnalytics;
import ai.tabby.android.internal.analytics.impl.SegmentAnalyticsImpl_Factory;
import ai.tabby.android.internal.analytics.impl.di.AnalyticsComponent;
import ai.tabby.android.internal.analytics.impl.di.AnalyticsNetworkModule;
import ai.tabby.android.internal.analytics.impl.di.AnalyticsNetworkModule_ProvideAnalyticsServiceFactory;
import ai.tabby.android.internal.analytics.impl.di.AnalyticsNetworkModule_ProvideOkHttpClientFactory;
import ai.tabby.android.internal.logger.TabbyLoggerImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class AnalyticsComponentImpl implements AnalyticsComponent {
    public final EnvironmentProvider environmentProvider;
    public final Provider loggerProvider;
    public final Provider segmentAnalyticsProvider;

    public AnalyticsComponentImpl(AnalyticsNetworkModule module, TabbyComponentDependencies tabbyComponentDependencies) {
        this.environmentProvider = new EnvironmentProvider(tabbyComponentDependencies);
        this.loggerProvider = DoubleCheck.provider(TabbyLoggerImpl_Factory.create());
        // Providers are created in dependency order (logger, then client, then service), since
        // each factory needs the earlier providers as arguments.
        Provider okHttpClientProvider = DoubleCheck.provider(AnalyticsNetworkModule_ProvideOkHttpClientFactory.create(module, this.loggerProvider));
        Provider analyticsServiceProvider = DoubleCheck.provider(AnalyticsNetworkModule_ProvideAnalyticsServiceFactory.create(module, this.environmentProvider, okHttpClientProvider));
        // The API key adapter is not cached. The key is read from the dependencies only when
        // SegmentAnalyticsImpl is built, which DoubleCheck limits to once per component.
        this.segmentAnalyticsProvider = DoubleCheck.provider(SegmentAnalyticsImpl_Factory.create(analyticsServiceProvider, this.loggerProvider, new ApiKeyProvider(tabbyComponentDependencies)));
    }

    @Override
    public final SegmentAnalytics getSegmentAnalytics() {
        return (SegmentAnalytics) this.segmentAnalyticsProvider.get();
    }
}
