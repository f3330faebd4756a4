/*
 * Runs the library end to end the way a merchant app would, printing what each step yields. The
 * tabby.baseUrl system property is set to the StandInServer first, so URLs the library later reads
 * from TabbyEnvironment.baseUrl go to that server. The steps then run in order:
 * TabbyFactory.setup, a session request, checkout opened on the session's first product, a snippet
 * shown in a bare host activity, and one analytics event. Each later step depends on the earlier
 * ones.
 */
package example

import ai.tabby.android.data.Currency
import ai.tabby.android.data.Lang
import ai.tabby.android.data.TabbyPayment
import ai.tabby.android.factory.TabbyFactory
import ai.tabby.android.internal.analytics.api.Event
import ai.tabby.android.internal.analytics.api.segmentAnalytics
import ai.tabby.android.internal.network.TabbyEnvironment
import ai.tabby.android.internal.ui.TabbyCheckoutActivity
import ai.tabby.android.ui.dynamic.TabbySnippetView
import ai.tabby.android.ui.dynamic.interfaces.TabbyCheckoutJavaScriptInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import java.math.BigDecimal
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.StandInServer

/**
 * The library used as a merchant app would use it, under Robolectric, against the stand-in in stubs/.
 * Run it with the README's example command; `mvn -B test` leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class Example {
    /**
     * Advances the main looper's clock by 100 ms and runs the tasks that fall due, so posted UI
     * work such as composition and WebView loads happens before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Depth-first search for the first WebView in the view tree, or null when there is none; the
     * !! below turns null into an exception.
     */
    private fun webViewIn(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewIn(view.getChildAt(it)) }
        else -> null
    }

    /**
     * `use` closes the server when run returns or throws.
     */
    @Test
    fun run() = StandInServer().use { server ->
        System.setProperty("tabby.baseUrl", server.baseUrl)
        println("stand-in: ${server.baseUrl}")

        // PROD is passed, but the system property set above overrides its URL in the baseUrl
        // getter.
        TabbyFactory.setup(RuntimeEnvironment.getApplication(), "pk_example", TabbyEnvironment.PROD)
        val tabby = TabbyFactory.tabby
        val payment = TabbyPayment(BigDecimal("250.00"), Currency.AED)

        // createSession suspends, so runBlocking holds the test thread until the reply arrives.
        val session = runBlocking { tabby.createSession("example_merchant", Lang.EN, payment) }
        // first() throws NoSuchElementException when the reply had no products, because toSession
        // maps a missing list to an empty one.
        println("session: id=${session.id} status=${session.status} product=${session.availableProducts.first().webUrl}")

        val intent = tabby.createCheckoutIntent(session.availableProducts.first())
        // setup() drives create, start and resume, so onCreate has registered the permission
        // launcher and set the content.
        val checkout = Robolectric.buildActivity(TabbyCheckoutActivity::class.java, intent).setup().get()
        idle()
        val checkoutWebView = webViewIn(checkout.window.decorView)!!
        println("checkout page loaded: ${shadowOf(checkoutWebView).lastLoadedUrl}")

        (shadowOf(checkoutWebView).getJavascriptInterface("tabbyMobileSDK") as TabbyCheckoutJavaScriptInterface)
            .postMessage("authorized")
        // Posting "authorized" makes the interface call onResult, which sets RESULT_OK and the
        // TabbyResult extra read here, then finishes the activity.
        @Suppress("DEPRECATION")
        val outcome = shadowOf(checkout).resultIntent.getSerializableExtra(TabbyCheckoutActivity.EXTRA_RESULT)
        println("checkout result: code=${shadowOf(checkout).resultCode} outcome=$outcome finishing=${checkout.isFinishing}")

        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val snippet = TabbySnippetView(host).apply { tabbyPayment = payment }
        host.setContentView(snippet)
        idle()
        println("snippet page loaded: ${shadowOf(webViewIn(snippet)).lastLoadedUrl}")

        segmentAnalytics.sendEvent(object : Event.TrackEvent() {
            override val name = "example_checkout_done"
            override val params = mapOf<String, Any?>("session_id" to session.id)
        })
        // Polls every 20 ms for at most 10 s until the server has recorded a message; if none
        // arrives, the loop just ends and nothing is printed.
        val end = System.currentTimeMillis() + 10_000
        while (server.trackedMessages.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        server.trackedMessages.forEach { println("analytics message: $it") }
    }
}
