/*
 * Shows a promo widget page in a WebView that the page itself sizes, and opens a second WebView in
 * a dialog when the page asks to open a URL. The page calls back through a JavaScript interface
 * with two callbacks. One stores the requested URL and sets the dialog flag; the other stores the
 * reported dimensions, from which the width and height are derived. SnippetDialog renders only
 * while the flag is set and a URL is held. When the dialog page starts loading, it is sent the
 * stored data as a JSON web message.
 */
package ai.tabby.android.ui.dynamic

import ai.tabby.android.data.Lang
import ai.tabby.android.data.TabbyPayment
import ai.tabby.android.factory.TabbyFactory
import ai.tabby.android.internal.network.getWidgetsUrl
import ai.tabby.android.ui.dynamic.interfaces.TabbySnippetJavaScriptInterface
import ai.tabby.android.ui.dynamic.model.DimensionsDto
import ai.tabby.android.ui.dynamic.model.InitializationDataDto
import ai.tabby.android.ui.dynamic.model.OpenUrlDto
import ai.tabby.android.ui.dynamic.webview.ComposeWebViewWidget
import ai.tabby.android.ui.dynamic.webview.DialogWithWebView
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebMessage
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.serialization.json.Json

@Composable
fun TabbySnippet(
    tabbyPayment: TabbyPayment,
    modifier: Modifier = Modifier,
    dialogModifier: Modifier = Modifier,
    height: Dp = 50.dp,
    lang: Lang = Lang.EN
) {
    // All three states are remembered, so they survive recomposition, and writes from the
    // callbacks trigger a recomposition.
    val shouldShowDialog: MutableState<Boolean> = remember { mutableStateOf(false) }
    val openUrlDto: MutableState<OpenUrlDto?> = remember { mutableStateOf(null) }
    val dimensions: MutableState<DimensionsDto?> = remember { mutableStateOf(null) }

    // Size reported by the widget page, with fallbacks until it is known
    val width = remember { derivedStateOf { dimensions.value?.width?.dp ?: 0.dp } }
    // Until the page reports a size, the height falls back to the height parameter, for example
    // the default 50.dp. The remember has no key, so the fallback is the value from the first
    // composition.
    val currentHeight = remember {
        derivedStateOf { dimensions.value?.height?.dp ?: height }
    }
    // Built once per composition entry: the environment is read a single time and the page name is
    // appended to its widgets base URL.
    val widgetsUrl = remember { getWidgetsUrl(TabbyFactory.tabbyComponent.env) + "tabby-promo.html" }
    val webViewClient = object : WebViewClient() {}

    val chromeClient = object : WebChromeClient() {}

    // The exact amount without trailing zeros, so a whole amount stays whole (300.00 -> 300).
    val url = "$widgetsUrl?price=${tabbyPayment.amount.stripTrailingZeros().toPlainString()}&" +
            "currency=${tabbyPayment.currency.name}&" +
            "lang=${lang.name.lowercase()}&" +
            "publicKey=${TabbyFactory.tabbyComponent.apiKey()}"

    // The height follows the reported value or its fallback and is at least the height parameter.
    // The minimum width is the reported width, or 0.dp before any report.
    ComposeWebViewWidget(
        webViewClient = webViewClient,
        webChromeClient = chromeClient,
        url = url,
        modifier = modifier
            .height(height = currentHeight.value)
            .heightIn(min = height)
            .widthIn(min = width.value),
        jsi = TabbySnippetJavaScriptInterface(
            openUrl = remember {
                { dto: OpenUrlDto ->
                    openUrlDto.value = dto
                    // The dto is stored before the flag is raised, so SnippetDialog's null check
                    // passes once it sees the flag.
                    shouldShowDialog.value = true
                }
            },
            setDimensions = remember {
                { dto: DimensionsDto ->
                    dimensions.value = dto
                }
            }
        )
    )

    // Dismissing only clears the flag and keeps the last dto, which a later openUrl callback
    // replaces.
    SnippetDialog(
        modifier = dialogModifier,
        dto = openUrlDto.value,
        shouldShow = shouldShowDialog.value,
        onDismiss = remember {
            { shouldShowDialog.value = false }
        }
    )
}

@Composable
private fun SnippetDialog(
    modifier: Modifier,
    dto: OpenUrlDto?,
    shouldShow: Boolean,
    onDismiss: () -> Unit
) {
    // Nothing is composed unless the dialog was requested and a URL target is known.
    if (!shouldShow) return
    if (dto == null) return

    DialogWithWebView(
        webViewClient = object : WebViewClient() {

            // WebView.postWebMessage exists only from API 23, and this lint warning is suppressed.
            @SuppressLint("NewApi")
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Runs on every page start in the dialog, so each navigation gets the
                // initialization data again. The "*" target lets the message go to any origin.
                view.postWebMessage(
                    WebMessage(
                        Json.encodeToString(
                            InitializationDataDto.serializer(),
                            InitializationDataDto(data = dto.data)
                        )
                    ),
                    Uri.parse("*")
                )
            }
        },
        webChromeClient = object : WebChromeClient() {},
        url = dto.url,
        onDismissRequest = onDismiss,
        modifier = modifier
    )
}
