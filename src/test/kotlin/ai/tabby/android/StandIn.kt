/*
 * Shared helpers for the Robolectric tests: a single lazily started local server, SDK setup
 * pointed at it, a main-looper drain and a WebView search.
 */
package ai.tabby.android

import ai.tabby.android.factory.TabbyFactory
import ai.tabby.android.internal.network.TabbyEnvironment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.StandInServer

/**
 * One stand-in for the whole run: the SDK's analytics graph is set up once per process.
 */
internal val standIn: StandInServer by lazy {
    StandInServer().also { System.setProperty("tabby.baseUrl", it.baseUrl) }
}

internal fun setUpTabby(apiKey: String = "pk_test") {
    // Reading standIn first starts the server and sets tabby.baseUrl before setup runs.
    standIn
    TabbyFactory.setup(RuntimeEnvironment.getApplication(), apiKey, TabbyEnvironment.PROD)
}

/**
 * Advances the paused main looper by 100 ms and runs the tasks that fall due.
 */
internal fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

/**
 * Searches depth-first and returns the first WebView found, or null if there is none.
 */
internal fun findWebView(view: View): WebView? {
    if (view is WebView) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) findWebView(view.getChildAt(i))?.let { return it }
    return null
}
