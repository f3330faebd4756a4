/*
 * Pairs a WebView permission with its grant result, which stays null until set.
 */
package ai.tabby.android.internal.permissions

data class PermissionsCheck(
    val permission: WebViewPermissions,
    var isGranted: Boolean? = null,
)
