/*
 * Describes an analytics event; TrackEvent subclasses fix their type to "track".
 */
package ai.tabby.android.internal.analytics.api

interface Event {
    val name: String
    val type: String
    val params: Map<String, Any?>

    abstract class TrackEvent : Event {
        final override val type: String get() = "track"
    }
}
