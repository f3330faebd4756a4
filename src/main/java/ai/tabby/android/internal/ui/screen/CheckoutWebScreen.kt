/*
 * Shows the checkout URL in a WebView widget with a plain WebViewClient and the caller's chrome
 * client. Its JavaScript interface maps each word the page posts to a TabbyResult and passes it to
 * onResult.
 */
package ai.tabby.android.internal.ui.screen

import ai.tabby.android.data.TabbyResult
import ai.tabby.android.ui.dynamic.interfaces.TabbyCheckoutJavaScriptInterface
import ai.tabby.android.ui.dynamic.webview.ComposeWebViewWidget
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun CheckoutWebScreen(
    url: String,
    chromeClient: WebChromeClient,
    onResult: (TabbyResult) -> Unit,
    modifier: Modifier = Modifier,
) {
    ComposeWebViewWidget(
        webViewClient = remember { WebViewClient() },
        webChromeClient = chromeClient,
        url = url,
        modifier = modifier,
        jsi = remember { TabbyCheckoutJavaScriptInterface { onResult(TabbyResult.resultOf(it)) } },
    )
}
