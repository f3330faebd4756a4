/*
 * Each plugin writes its own part of an outgoing analytics message into the mutable map it is
 * given and returns nothing, so plugins share state only through that map. Together they add the
 * anonymous id and timestamp, a fresh message id, empty integrations, the library, OS and device
 * context, and the API key among the event properties.
 */
package ai.tabby.android.internal.analytics.impl.plugin

import ai.tabby.android.BuildConfig
import ai.tabby.android.internal.analytics.impl.plugin.properties.applyContextProperties
import ai.tabby.android.internal.analytics.impl.plugin.properties.applyIntegrationsProperties
import ai.tabby.android.internal.analytics.impl.plugin.properties.applyProperties
import android.os.Build
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * Adds its part of an analytics message to [properties].
 */
internal interface AnalyticsPlugin {
    fun apply(properties: HashMap<String, Any?>)
}

/**
 * An anonymous id kept for the life of the process, and the time of the event.
 */
internal object BasicInfoPlugin : AnalyticsPlugin {
    /**
     * Created once, when the object is first used, so every message filled by this plugin in one
     * process carries the same anonymousId; AnalyticsTest expects one id across ten events.
     */
    private val anonymousId = UUID.randomUUID().toString()

    override fun apply(properties: HashMap<String, Any?>) {
        // A new SimpleDateFormat on each call, since instances are not thread-safe. The literal Z
        // is only correct because the zone is set to UTC, and Locale.US keeps the digits ASCII
        // whatever the device locale is.
        val timestamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date())
        properties["anonymousId"] = anonymousId
        properties["timestamp"] = timestamp
    }
}

internal object EventIdPlugin : AnalyticsPlugin {
    override fun apply(properties: HashMap<String, Any?>) {
        // A new random UUID on each call, so ten events give ten distinct messageIds, as the burst
        // test checks.
        properties["messageId"] = UUID.randomUUID().toString()
    }
}

internal object IntegrationsPlugin : AnalyticsPlugin {
    override fun apply(properties: HashMap<String, Any?>) {
        // An empty map, which AnalyticsTest expects to see as the message's integrations.
        properties.applyIntegrationsProperties(emptyMap())
    }
}

internal object EventContextPlugin : AnalyticsPlugin {
    override fun apply(properties: HashMap<String, Any?>) {
        // Build.VERSION.RELEASE and Build.MODEL are read anew for each message.
        properties.applyContextProperties(
            mapOf(
                "library" to mapOf("name" to BuildConfig.LIBRARY_PACKAGE_NAME),
                "os" to mapOf("name" to "Android", "version" to Build.VERSION.RELEASE),
                "device" to mapOf("model" to Build.MODEL),
            )
        )
    }
}

internal class InternalPropertiesPlugin(private val apiKey: String) : AnalyticsPlugin {
    override fun apply(properties: HashMap<String, Any?>) {
        // The key joins the event's own params inside properties; the test expects price, currency
        // and apiKey side by side.
        properties.applyProperties(mapOf("apiKey" to apiKey))
    }
}
