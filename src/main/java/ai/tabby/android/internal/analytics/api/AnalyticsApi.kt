package ai.tabby.android.internal.analytics.api

import ai.tabby.android.internal.di.Api

/**
 * [Api] providing dependencies associated with analytics impl
 */
interface AnalyticsApi: Api {
    /**
     * Reached by components that declare AnalyticsApi as a dependency, such as TabbyComponent.
     */
    fun getSegmentAnalytics(): SegmentAnalytics
}
