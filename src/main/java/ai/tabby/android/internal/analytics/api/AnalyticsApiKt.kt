/*
 * Looks up the registered AnalyticsApi once, on first access, and casts it; throws if ApiResolver
 * has no entry for it.
 */
package ai.tabby.android.internal.analytics.api

import ai.tabby.android.internal.di.Api
import ai.tabby.android.internal.di.ApiResolver

internal val analyticsApi: AnalyticsApi get() = analyticsApiLazy.value as AnalyticsApi

private val analyticsApiLazy = lazy<Api> {
    ApiResolver.apis[AnalyticsApi::class] ?: throw Exception("Api was not registered.")
}
