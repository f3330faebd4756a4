/*
 * Supplies the analytics HTTP stack, kept once per AnalyticsComponent: a logging OkHttpClient and
 * a Retrofit AnalyticsService.
 */
package ai.tabby.android.internal.analytics.impl.di

import ai.tabby.android.internal.analytics.impl.network.AnalyticsService
import ai.tabby.android.internal.di.module.loggingClient
import ai.tabby.android.internal.di.module.retrofit
import ai.tabby.android.internal.logger.TabbyLogger
import ai.tabby.android.internal.network.TabbyEnvironment
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
internal class AnalyticsNetworkModule {

    @Provides
    @Singleton
    fun provideOkHttpClient(logger: TabbyLogger): OkHttpClient = loggingClient(logger)

    /**
     * It uses the same retrofit() helper and base URL as the checkout API, so the tabby.baseUrl
     * property redirects analytics too, and v1/track resolves against it.
     */
    @Provides
    @Singleton
    fun provideAnalyticsService(environment: TabbyEnvironment, client: OkHttpClient): AnalyticsService =
        retrofit(environment, client).create(AnalyticsService::class.java)
}
