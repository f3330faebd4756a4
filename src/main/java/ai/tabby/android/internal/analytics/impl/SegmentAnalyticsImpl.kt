/*
 * Sends analytics events to an analytics service off the caller's thread. sendEvent only queues
 * the event on an unbounded channel; one collector launched in init drains it on Dispatchers.IO in
 * arrival order and passes each event to processEvent. handleEvent builds a property map for a
 * track event from the plugins, the event's name and type, and its params, then calls
 * service.track. Uncaught failures in this scope's coroutines reach onError.
 */
package ai.tabby.android.internal.analytics.impl

import ai.tabby.android.di.TabbyComponentDependencies
import ai.tabby.android.internal.analytics.api.Event
import ai.tabby.android.internal.analytics.api.SegmentAnalytics
import ai.tabby.android.internal.analytics.impl.network.AnalyticsService
import ai.tabby.android.internal.analytics.impl.plugin.BasicInfoPlugin
import ai.tabby.android.internal.analytics.impl.plugin.EventContextPlugin
import ai.tabby.android.internal.analytics.impl.plugin.EventIdPlugin
import ai.tabby.android.internal.analytics.impl.plugin.IntegrationsPlugin
import ai.tabby.android.internal.analytics.impl.plugin.InternalPropertiesPlugin
import ai.tabby.android.internal.analytics.impl.plugin.properties.applyProperties
import ai.tabby.android.internal.logger.TabbyLogger
import analytics.events.processEvent
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

internal class SegmentAnalyticsImpl @Inject constructor(
    private val service: AnalyticsService,
    private val logger: TabbyLogger,
    @Named(TabbyComponentDependencies.API_KEY_KEY)
    apiKey: String
) : SegmentAnalytics, CoroutineScope {

    /**
     * SupervisorJob keeps one failing child from cancelling the scope or its siblings; the handler
     * sends uncaught exceptions from launched coroutines to onError.
     */
    override val coroutineContext: CoroutineContext =
        SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, throwable -> onError(throwable) }

    override fun sendEvent(event: Event) {
        // Never suspends: the channel is unbounded, so no event is dropped.
        eventChannel.trySend(event)
    }
    /**
     * Each plugin receives the same map in this order; apiKey reaches only
     * InternalPropertiesPlugin.
     */
    private val plugins = listOf(
        BasicInfoPlugin,
        EventIdPlugin,
        IntegrationsPlugin,
        EventContextPlugin,
        InternalPropertiesPlugin(apiKey = apiKey),
    )

    /**
     * Unbounded, so events sent before the collector starts on Dispatchers.IO, or while it is busy,
     * wait for it instead of being dropped.
     */
    private val eventChannel = Channel<Event>(Channel.UNLIMITED)

    /**
     * Must stay below the eventChannel declaration, because properties initialize in textual order.
     */
    init {
        eventChannel
            .receiveAsFlow()
            .onEach { processEvent(it) }
            .launchIn(this)
    }

    // Only track events are sent to the service
    internal suspend fun handleEvent(event: Event) {
        // Events not extending TrackEvent are dropped unsent, even another Event implementation
        // whose type is also "track".
        if (event is Event.TrackEvent) {
            val properties = HashMap<String, Any?>()
            for (plugin in plugins) {
                plugin.apply(properties)
            }
            // Written after the plugins, so HashMap.put lets "event" and "type" replace any plugin
            // entry under those keys; params are added last.
            properties.apply(event)
            properties.applyProperties(event.params)
            service.track(properties)
        }
    }

    internal fun onError(throwable: Throwable) {
        // Cancellation is not treated as an error, so only other failures are logged.
        if (throwable !is CancellationException) {
            logger.e("TabbyAnalytics", throwable) { "Error while sending analytics event" }
        }
    }

    companion object
}
