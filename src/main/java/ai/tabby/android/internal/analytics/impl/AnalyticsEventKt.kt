/*
 * Write either event params, or an event's name and type under "event" and "type", into a property
 * map.
 */
package ai.tabby.android.internal.analytics.impl

import ai.tabby.android.internal.analytics.api.Event

internal fun HashMap<String, Any?>.apply(params: Map<String, Any?>) {
    putAll(params)
}

internal fun HashMap<String, Any?>.apply(event: Event) {
    put("event", event.name)
    put("type", event.type)
}
