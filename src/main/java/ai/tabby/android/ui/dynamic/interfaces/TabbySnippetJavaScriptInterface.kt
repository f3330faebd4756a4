/*
 * Relays two JSON messages from web page script into Kotlin callbacks. Each string is decoded with
 * kotlinx.serialization into a DTO and handed to the matching constructor callback, openUrl or
 * setDimensions.
 */
package ai.tabby.android.ui.dynamic.interfaces

import ai.tabby.android.ui.dynamic.model.DimensionsDto
import ai.tabby.android.ui.dynamic.model.OpenUrlDto
import android.webkit.JavascriptInterface
import kotlinx.serialization.json.Json

internal class TabbySnippetJavaScriptInterface(
  private val openUrl: (url: OpenUrlDto) -> Unit,
  private val setDimensions: (dimensionsDto: DimensionsDto) -> Unit,
) : JavaScriptInterface {
  override val name: String
    get() = "tabbyMobileSDK"

  /**
   * WebView runs JavascriptInterface methods on a background thread, not the UI thread, so the
   * callbacks run there too; malformed JSON makes decodeFromString throw.
   */
  @JavascriptInterface
  fun onLearnMoreClicked(msg: String) {
    openUrl.invoke(Json.decodeFromString<OpenUrlDto>(msg))
  }

  @JavascriptInterface
  fun onChangeDimensions(msg: String) {
    setDimensions.invoke(Json.decodeFromString<DimensionsDto>(msg))
  }
}
