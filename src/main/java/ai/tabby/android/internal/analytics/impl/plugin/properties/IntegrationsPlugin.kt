/*
 * Does the same merge as the context plugin, but for the "integrations" entry: existing
 * integrations are copied and the supplied pairs are laid over them.
 */
package ai.tabby.android.internal.analytics.impl.plugin.properties

import ai.tabby.android.internal.analytics.impl.apply

fun HashMap<String, Any?>.applyIntegrationsProperties(properties: Map<String, Any?>) {

    // A missing or non-map entry counts as empty.
    val integrations = ((this["integrations"] ?: emptyMap<String, Any?>())
        .let { it as? Map<String, Any?> }
        ?: emptyMap())

    apply(mapOf("integrations" to applyIntegrations(integrations, properties)))
}

private fun applyIntegrations(
    integrations: Map<String, Any?>, properties: Map<String, Any?>
): Map<String, Any?> = integrations.toMutableMap().apply {
    this.putAll(properties)
}
