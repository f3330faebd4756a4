/*
 * Merges supplied pairs into the "properties" entry of an event map, using a copying merge that
 * leaves its receiver unchanged.
 */
package ai.tabby.android.internal.analytics.impl.plugin.properties

import ai.tabby.android.internal.analytics.impl.apply

/**
 * For example, {a=1} merged with {a=2, b=3} gives {a=2, b=3}.
 */
fun Map<String, Any?>.applyProperties(properties: Map<String, Any?>): Map<String, Any?> =
    toMutableMap().apply { this.putAll(properties) }

fun HashMap<String, Any?>.applyProperties(properties: Map<String, Any?>) {

    val propertiesDataMap = ((this["properties"] ?: emptyMap<String, Any?>())
        .let { it as? Map<String, Any?> }
        ?: emptyMap())

    apply(mapOf("properties" to propertiesDataMap.applyProperties(properties)))
}
