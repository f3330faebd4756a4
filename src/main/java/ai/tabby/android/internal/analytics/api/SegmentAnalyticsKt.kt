/*
 * Exposes the resolved AnalyticsApi's SegmentAnalytics, fetched once on first access.
 */
package ai.tabby.android.internal.analytics.api

val segmentAnalytics: SegmentAnalytics get() = segmentAnalyticsLazy.value

private val segmentAnalyticsLazy = lazy { analyticsApi.getSegmentAnalytics() }
