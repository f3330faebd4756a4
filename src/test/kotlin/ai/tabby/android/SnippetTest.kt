/*
 * Renders the promo snippet in a Robolectric activity, both as the TabbySnippet composable and as
 * TabbySnippetView, and checks the URL its WebView loads and how it answers messages from the
 * page's JavaScript bridge. Each test gets its activity from activity(), which sets up the SDK
 * with key pk_snippet so that the expected URL's publicKey matches. It then calls idle() after
 * each change, so that posted main-looper work runs before the assertions.
 */
package ai.tabby.android

import ai.tabby.android.data.Currency
import ai.tabby.android.data.Lang
import ai.tabby.android.data.TabbyPayment
import ai.tabby.android.ui.dynamic.TabbySnippet
import ai.tabby.android.ui.dynamic.TabbySnippetView
import ai.tabby.android.ui.dynamic.interfaces.TabbySnippetJavaScriptInterface
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SnippetTest {
    private val payment = TabbyPayment(BigDecimal(300), Currency.SAR)

    private fun activity(): ComponentActivity {
        setUpTabby(apiKey = "pk_snippet")
        return Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    }

    /**
     * price defaults to 300, the test payment; pass the text form when it differs, since 300.50
     * appears in the URL as 300.5.
     */
    private fun widgetsUrl(lang: String, price: Any = 300) =
        "${standIn.baseUrl}tabby-promo.html?price=$price&currency=SAR&lang=$lang&publicKey=pk_snippet"

    @Test
    fun snippetLoadsTheWidgetPageAndAnswersItsMessages() {
        val activity = activity()
        activity.setContent { TabbySnippet(payment, lang = Lang.AR) }
        idle()
        val webView = findWebView(activity.window.decorView)!!
        assertEquals(widgetsUrl("ar"), shadowOf(webView).lastLoadedUrl)
        val bridge = shadowOf(webView).getJavascriptInterface("tabbyMobileSDK") as TabbySnippetJavaScriptInterface

        bridge.onChangeDimensions("""{"width":200,"height":120}""")
        idle()
        val density = activity.resources.displayMetrics.density
        // Height arrives in dp: at density 1.5, 120 becomes 180 pixels, and toInt truncates any
        // fraction.
        assertEquals((120 * density).toInt(), webView.measuredHeight)

        // A learn-more message should open a dialog whose own WebView loads the given url.
        bridge.onLearnMoreClicked("""{"url":"https://widgets.example/learn-more","data":"{\"price\":300}"}""")
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("https://widgets.example/learn-more", shadowOf(findWebView(dialog.window!!.decorView)).lastLoadedUrl)
    }

    @Test
    fun amountWithAFractionIsSentExactly() {
        val activity = activity()
        activity.setContent { TabbySnippet(TabbyPayment(BigDecimal("300.50"), Currency.SAR)) }
        idle()
        assertEquals(widgetsUrl("en", price = "300.5"), shadowOf(findWebView(activity.window.decorView)).lastLoadedUrl)
    }

    @Test
    fun snippetViewShowsNothingWithoutPaymentThenFollowsItsPayment() {
        val activity = activity()
        val view = TabbySnippetView(activity)
        activity.setContentView(view)
        idle()
        // With no tabbyPayment set, the view adds no WebView at all.
        assertNull(findWebView(view))

        view.tabbyPayment = payment
        idle()
        assertEquals(widgetsUrl("en"), shadowOf(findWebView(view)).lastLoadedUrl)

        // Changing the payment reloads the page with price 80.
        view.tabbyPayment = TabbyPayment(BigDecimal(80), Currency.SAR)
        idle()
        assertEquals(widgetsUrl("en", price = 80), shadowOf(findWebView(view)).lastLoadedUrl)
    }
}
