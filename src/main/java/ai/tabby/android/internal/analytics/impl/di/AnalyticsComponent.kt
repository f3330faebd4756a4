/*
 * Dagger component for analytics. It takes the host's TabbyComponentDependencies and builds its
 * HTTP client and service from AnalyticsNetworkModule. Callers only see it through the
 * AnalyticsApi interface that create returns.
 */
package ai.tabby.android.internal.analytics.impl.di

import ai.tabby.android.di.TabbyComponentDependencies
import ai.tabby.android.internal.analytics.api.AnalyticsApi
import ai.tabby.android.internal.di.apiCreator
import dagger.Component
import javax.inject.Singleton

/**
 * Singleton here means one OkHttpClient and one AnalyticsService for each built component, not one
 * per process.
 */
@Singleton
@Component(
    modules = [AnalyticsNetworkModule::class],
    dependencies = [TabbyComponentDependencies::class]
)
internal interface AnalyticsComponent : AnalyticsApi {

    companion object {
        /**
         * Builds the component and registers it in ApiResolver as the [AnalyticsApi].
         */
        fun create(dependencies: TabbyComponentDependencies): AnalyticsApi = apiCreator<AnalyticsApi> {
            DaggerAnalyticsComponent.builder()
                .tabbyComponentDependencies(dependencies)
                .build()
        }
    }
}
