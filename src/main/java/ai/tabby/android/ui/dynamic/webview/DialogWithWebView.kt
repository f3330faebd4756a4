/*
 * Shows a web page inside a Compose dialog by passing the clients, url, modifier and optional
 * JavaScript bridge unchanged to ComposeWebViewWidget.
 */
package ai.tabby.android.ui.dynamic.webview

import ai.tabby.android.ui.dynamic.interfaces.JavaScriptInterface

import android.webkit.WebChromeClient
import android.webkit.WebViewClient

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
internal fun DialogWithWebView(
    webViewClient: WebViewClient,
    webChromeClient: WebChromeClient,
    url: String,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    jsi: JavaScriptInterface? = null
) {
    // Back press and taps outside both call onDismissRequest. With usePlatformDefaultWidth off,
    // the dialog does not use the platform's default width, so the modifier decides its size.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        ),
        content = {
            ComposeWebViewWidget(webViewClient, webChromeClient, url, modifier, jsi)
        }
    )
}
