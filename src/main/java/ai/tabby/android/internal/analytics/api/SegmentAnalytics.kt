/*
 * Contract for handing one analytics event off to be sent.
 */
package ai.tabby.android.internal.analytics.api

interface SegmentAnalytics {
    fun sendEvent(event: Event)
}
