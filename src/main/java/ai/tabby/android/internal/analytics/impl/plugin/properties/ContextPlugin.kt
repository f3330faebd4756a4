/*
 * Merges supplied pairs into the event map's "context" entry and passes the merged map to the
 * imported apply helper.
 */
package ai.tabby.android.internal.analytics.impl.plugin.properties

import ai.tabby.android.internal.analytics.impl.apply

fun HashMap<String, Any?>.applyContextProperties(properties: Map<String, Any?>) {

    val context = (this["context"] ?: emptyMap<String, Any?>())
        .let { it as? Map<String, Any?> }
        ?: emptyMap()

    apply(mapOf("context" to applyContext(context, properties)))
}

private fun applyContext(
    context: Map<String, Any?>, properties: Map<String, Any?>
): Map<String, Any?> = context.toMutableMap().apply {
    // Incoming keys overwrite existing ones with the same name.
    this.putAll(properties)
}
