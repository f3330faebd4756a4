/*
 * Builds the HTTP stack for the checkout API, kept once per TabbyScope: a logging OkHttpClient and
 * a Retrofit TabbyService. The two top-level helpers are also called by AnalyticsNetworkModule, so
 * both services log the same way and resolve their paths against the same base URL.
 */
package ai.tabby.android.internal.di.module

import ai.tabby.android.di.TabbyScope
import ai.tabby.android.internal.logger.TabbyLogger
import ai.tabby.android.internal.network.TabbyEnvironment
import ai.tabby.android.internal.network.TabbyService
import ai.tabby.android.internal.network.baseUrl
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
internal class NetworkModule {

    /**
     * BASIC level logs one line per request and one per response, with code and timing, through
     * logger.v under the TabbyNetwork tag; headers and bodies are left out.
     */
    @Provides
    @TabbyScope
    fun provideOkHttpClient(logger: TabbyLogger): OkHttpClient = loggingClient(logger)

    /**
     * env.baseUrl is read once, when this service is built, so changing tabby.baseUrl later does
     * not move an existing service. Retrofit also rejects a base URL without a trailing slash.
     */
    @Provides
    @TabbyScope
    fun provideTabbyService(env: TabbyEnvironment, client: OkHttpClient): TabbyService =
        retrofit(env, client).create(TabbyService::class.java)
}

/**
 * A client that logs each request line and response code through the TabbyLogger.
 */
internal fun loggingClient(logger: TabbyLogger): OkHttpClient = OkHttpClient.Builder()
    .addInterceptor(HttpLoggingInterceptor { message -> logger.v("TabbyNetwork") { message } }
        .setLevel(HttpLoggingInterceptor.Level.BASIC))
    .build()

/**
 * Retrofit with Gson on the environment's base URL.
 */
internal fun retrofit(env: TabbyEnvironment, client: OkHttpClient): Retrofit = Retrofit.Builder()
    .baseUrl(env.baseUrl)
    .client(client)
    .addConverterFactory(GsonConverterFactory.create())
    .build()
