/*
 * Sealed type for page-script bridge objects; each one supplies a name string.
 */
package ai.tabby.android.ui.dynamic.interfaces

internal sealed interface JavaScriptInterface {
  val name: String
}
