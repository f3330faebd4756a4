/*
 * Each call returns whatever analyticsApi.getSegmentAnalytics() gives; nothing is cached here.
 */
package analytics

import ai.tabby.android.internal.analytics.api.analyticsApi

fun SegmentAnalyticsProvider() = analyticsApi.getSegmentAnalytics()
