package ai.tabby.android.ui.dynamic.interfaces

import android.webkit.JavascriptInterface

internal class TabbyCheckoutJavaScriptInterface(
  private val onResult: (result: String) -> Unit,
) : JavaScriptInterface {
  override val name: String
    get() = "tabbyMobileSDK"

  /**
   * The page posts its outcome: "authorized", "rejected", "close" or "expired".
   */
  @JavascriptInterface
  fun postMessage(msg: String) {
    onResult.invoke(msg)
  }
}
