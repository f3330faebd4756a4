package ai.tabby.android.ui.dynamic.webview

import ai.tabby.android.ui.dynamic.interfaces.JavaScriptInterface

import android.annotation.SuppressLint
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@SuppressLint("SetJavaScriptEnabled")
@Composable
internal fun ComposeWebViewWidget(
    webViewClient: WebViewClient,
    webChromeClient: WebChromeClient,
    url: String,
    modifier: Modifier = Modifier,
    jsi: JavaScriptInterface? = null
) {
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                // Scripts must run so that pages can call the bridge registered below.
                settings.javaScriptEnabled = true
                this.webViewClient = webViewClient
                this.webChromeClient = webChromeClient
                if (jsi != null) {
                    // Pages reach the bridge under its name. No bridge is added when jsi is
                    // null.
                    addJavascriptInterface(jsi, jsi.name)
                }
                // The first load happens here, when the view is created.
                loadUrl(url)
            }
        },
        modifier = modifier,
        // Reloads the page only when the url differs from the loaded one
        update = { webView -> if (webView.url != url) webView.loadUrl(url) }
    )
}
