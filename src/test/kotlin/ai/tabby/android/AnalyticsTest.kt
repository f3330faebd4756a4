/*
 * Robolectric tests of analytics delivery: each test sends events through segmentAnalytics, then
 * polls the standIn server's recorded messages. They check a message's fields, that only track
 * events are posted, and that a burst of ten all arrive with distinct message ids and one
 * anonymous id. They also check that a failed send is not retried and does not block later events.
 */
package ai.tabby.android

import ai.tabby.android.internal.analytics.api.Event
import ai.tabby.android.internal.analytics.api.segmentAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    /**
     * Minimal TrackEvent whose params default to an empty map.
     */
    private class Tracked(override val name: String, override val params: Map<String, Any?> = emptyMap()) : Event.TrackEvent()

    /**
     * Re-reads the server's messages on every call and keeps those whose event field matches.
     */
    private fun received(name: String) = standIn.trackedMessages.filter { it["event"] == name }

    /** Waits, at most ten seconds, until [done] holds. */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    /**
     * single() throws on zero or several matches, so a duplicate send fails the test just as a
     * missing one does.
     */
    private fun awaitMessage(name: String): Map<*, *> {
        waitUntil { received(name).isNotEmpty() }
        return received(name).single()
    }

    @Before
    fun setUp() = setUpTabby(apiKey = "pk_analytics")

    @Test
    fun trackEventReachesTheEndpointWithItsParamsAndThePluginsFields() {
        segmentAnalytics.sendEvent(Tracked("snippet_shown", mapOf("price" to 300, "currency" to "AED")))

        val message = awaitMessage("snippet_shown")
        assertEquals("track", message["type"])
        // The Int 300 is compared as 300.0 because the recorded message holds the number as a
        // Double, and apiKey comes from InternalPropertiesPlugin.
        assertEquals(mapOf("price" to 300.0, "currency" to "AED", "apiKey" to "pk_analytics"), message["properties"])
        assertEquals(mapOf("name" to "ai.tabby.android"), (message["context"] as Map<*, *>)["library"])
        assertEquals(emptyMap<String, Any>(), message["integrations"])
        listOf("anonymousId", "messageId", "timestamp").forEach { assertNotNull(it, message[it]) }
    }

    @Test
    fun onlyTrackEventsAreSentAndNoneOfABurstIsDropped() {
        segmentAnalytics.sendEvent(object : Event {
            override val name = "identified"
            override val type = "identify"
            override val params = emptyMap<String, Any?>()
        })
        val names = (1..10).map { "burst_$it" }
        names.forEach { segmentAnalytics.sendEvent(Tracked(it)) }

        val messages = names.map { awaitMessage(it) }
        // An event whose type is not track must never reach the endpoint.
        assertTrue(received("identified").isEmpty())
        assertEquals(names.size, messages.map { it["messageId"] }.toSet().size)
        assertEquals(1, messages.map { it["anonymousId"] }.toSet().size)
    }

    @Test
    fun eventAfterAFailedSendStillArrives() {
        standIn.failNextTrack = true
        segmentAnalytics.sendEvent(Tracked("lost"))
        // Waits until the flag is cleared, so the second event cannot be the send that fails.
        waitUntil { !standIn.failNextTrack }
        assertFalse(standIn.failNextTrack)

        segmentAnalytics.sendEvent(Tracked("after_failure"))

        awaitMessage("after_failure")
        // The failed event is not sent again: it never shows up among the received messages.
        assertTrue(received("lost").isEmpty())
    }
}
