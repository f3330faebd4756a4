/*
 * Robolectric tests of the checkout screen. startCheckout builds the activity from the intent
 * TabbyFactory.tabby creates. Tests post outcomes through the page's tabbyMobileSDK interface and
 * feed WebPermissionRequest objects to the chrome client. Each runtime prompt is then answered in
 * turn, and the tests assert that each prompt asks for one permission.
 */
package ai.tabby.android

import ai.tabby.android.data.Product
import ai.tabby.android.data.TabbyResult
import ai.tabby.android.factory.TabbyFactory
import ai.tabby.android.internal.permissions.WebViewPermissions
import ai.tabby.android.internal.ui.TabbyCheckoutActivity
import ai.tabby.android.ui.dynamic.interfaces.TabbyCheckoutJavaScriptInterface
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.webkit.PermissionRequest
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CheckoutActivityTest {
    /**
     * Any URL works; the test only checks that the WebView loaded exactly this one.
     */
    private val product = Product("https://checkout.example/pay/42")

    /**
     * setUpTabby must run before TabbyFactory.tabby is read, since tabbyComponent is lateinit.
     */
    private fun startCheckout(): TabbyCheckoutActivity {
        setUpTabby()
        val intent = TabbyFactory.tabby.createCheckoutIntent(product)
        return Robolectric.buildActivity(TabbyCheckoutActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * Fetches the JavaScript interface Robolectric recorded under tabbyMobileSDK, so calling
     * postMessage acts as the page would.
     */
    private fun bridge(activity: TabbyCheckoutActivity) =
        shadowOf(findWebView(activity.window.decorView)).getJavascriptInterface("tabbyMobileSDK")
            as TabbyCheckoutJavaScriptInterface

    @Test
    fun checkoutShowsTheProductPageAndReturnsItsOutcome() {
        val activity = startCheckout()
        assertEquals(product.webUrl, shadowOf(findWebView(activity.window.decorView)).lastLoadedUrl)

        // postMessage calls onResult on this thread, so the result and finishing state can be
        // asserted right away.
        bridge(activity).postMessage("authorized")

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        @Suppress("DEPRECATION")
        assertEquals(TabbyResult.Authorized, shadowOf(activity).resultIntent.getSerializableExtra(TabbyCheckoutActivity.EXTRA_RESULT))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun unknownOutcomeCountsAsClose() {
        val activity = startCheckout()
        // resultOf maps any unknown word to Close.
        bridge(activity).postMessage("something else")
        @Suppress("DEPRECATION")
        assertEquals(TabbyResult.Close, shadowOf(activity).resultIntent.getSerializableExtra(TabbyCheckoutActivity.EXTRA_RESULT))
    }

    /**
     * Records what the activity grants or denies so the test can inspect it; getOrigin only
     * satisfies the abstract class.
     */
    private class WebPermissionRequest(private val asked: Array<String>) : PermissionRequest() {
        var granted: Array<String>? = null
        var denied = false
        override fun getOrigin(): Uri = Uri.parse("https://checkout.example")
        override fun getResources() = asked
        override fun grant(resources: Array<String>) { granted = resources }
        override fun deny() { denied = true }
    }

    /**
     * Answers the runtime permission request the activity made last, as the system does, so that the
     * activity may ask again, and returns what it asked.
     */
    private fun answer(activity: TabbyCheckoutActivity, result: Int): List<String> {
        // Idle first, so the launched grantPermissions coroutine has made its permission request.
        idle()
        val request = shadowOf(activity).lastRequestedPermission
        // These extras match the names and results Activity reads for a permission reply; the
        // private dispatch method is reached by reflection and routes the reply to the registered
        // launcher.
        val data = Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(result))
        Activity::class.java.getDeclaredMethod("dispatchRequestPermissionsResult", Int::class.java, Intent::class.java)
            .apply { isAccessible = true }
            .invoke(activity, request.requestCode, data)
        // Idle again, so the coroutine resumes with the answer and either asks for the next
        // permission or answers the page.
        idle()
        return request.requestedPermissions.toList()
    }

    @Test
    fun pageIsGrantedOnlyTheResourcesWhosePermissionIsGranted() {
        val activity = startCheckout()
        val request = WebPermissionRequest(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_AUDIO_CAPTURE))
        activity.webChromeClient.onPermissionRequest(request)

        // Camera granted, microphone denied: only RESOURCE_VIDEO_CAPTURE reaches grant, and deny
        // is not called because a non-empty subset was granted.
        assertEquals(listOf("android.permission.CAMERA"), answer(activity, PERMISSION_GRANTED))
        assertEquals(listOf("android.permission.RECORD_AUDIO"), answer(activity, PERMISSION_DENIED))

        assertArrayEquals(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE), request.granted)
        assertEquals(false, request.denied)
    }

    @Test
    fun pageIsDeniedWhenNoPermissionIsGranted() {
        val activity = startCheckout()
        val request = WebPermissionRequest(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_AUDIO_CAPTURE))
        activity.webChromeClient.onPermissionRequest(request)

        // Two answers, because each resource is asked for separately; both are denied, so
        // grantPermissions calls deny.
        answer(activity, PERMISSION_DENIED)
        answer(activity, PERMISSION_DENIED)

        assertNull(request.granted)
        assertTrue(request.denied)
    }

    @Test
    fun aCancelledRequestDoesNotBlockTheNextOne() {
        val activity = startCheckout()
        // The request is cancelled right after launch. The following answer settles any prompt it
        // left behind, and a fresh page request must then still reach the system and be granted.
        activity.lifecycleScope.launch {
            activity.permissionRequester.requestPermissions(listOf(WebViewPermissions.AudioCapture))
        }.cancel()
        answer(activity, PERMISSION_DENIED)
        val request = WebPermissionRequest(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
        activity.webChromeClient.onPermissionRequest(request)

        assertEquals(listOf("android.permission.CAMERA"), answer(activity, PERMISSION_GRANTED))
        assertArrayEquals(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE), request.granted)
    }
}
