/*
 * Hosts checkout in Compose. onCreate registers the runtime permission launcher with
 * PermissionRequester and sets CheckoutContent. The chrome client passes the page's camera and
 * microphone requests to grantPermissions, and onResult hands the page's outcome back to the
 * caller.
 */
package ai.tabby.android.internal.ui

import ai.tabby.android.data.TabbyResult
import ai.tabby.android.internal.permissions.PermissionRequester
import android.content.Intent
import android.os.Bundle
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ui.CheckoutContent
import ui.grantPermissions
import ui.WebUrlProvider

/**
 * Shows the checkout page and returns its outcome to the caller under [EXTRA_RESULT].
 */
class TabbyCheckoutActivity : ComponentActivity() {

    /**
     * Computed on first access through WebUrlProvider, then kept for the activity's life.
     */
    val webUrl: String by lazy { WebUrlProvider(this).invoke() }

    val permissionRequester = PermissionRequester()

    val webChromeClient = object : WebChromeClient() {
        override fun onPermissionRequest(request: PermissionRequest) {
            // Runs in lifecycleScope so waiting for the user's answer does not block the WebView
            // callback, and the wait is cancelled when the activity is destroyed.
            lifecycleScope.launch { grantPermissions(request) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registerForActivityResult must be called before the activity is started, hence onCreate;
        // permissionRequester is also the launcher's callback.
        permissionRequester.activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission(), permissionRequester)
        setContent { CheckoutContent() }
    }

    fun onResult(result: TabbyResult) {
        // Every outcome, including Close for an unknown word, uses RESULT_OK; only the TabbyResult
        // extra tells the outcomes apart.
        setResult(RESULT_OK, Intent().putExtra(EXTRA_RESULT, result))
        finish()
    }

    companion object {
        const val EXTRA_RESULT = "extra.result"
    }
}
