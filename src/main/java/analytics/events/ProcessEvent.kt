package analytics.events

import ai.tabby.android.internal.analytics.api.Event
import ai.tabby.android.internal.analytics.impl.SegmentAnalyticsImpl
import kotlinx.coroutines.launch

// Each event is handled in its own coroutine; any failure is reported instead of propagated.
internal suspend fun SegmentAnalyticsImpl.processEvent(event: Event) {
    // Returns once the coroutine is launched; it does not wait for handleEvent.
    this.launch {
        runCatching {
            handleEvent(event)
        }.onFailure { e ->
            onError(e)
        }
    }
}
