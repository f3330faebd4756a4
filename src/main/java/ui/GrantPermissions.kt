/*
 * Answers a WebView permission request by granting only the permissions the activity's
 * permissionRequester reports as granted.
 */
package ui

import ai.tabby.android.internal.permissions.WebViewPermissions
import ai.tabby.android.internal.ui.TabbyCheckoutActivity
import android.webkit.PermissionRequest

suspend fun TabbyCheckoutActivity.grantPermissions(request: PermissionRequest) {
    // Resources with no WebViewPermissions mapping are dropped, and a null isGranted counts as
    // refused.
    val permissions = permissionRequester
        .requestPermissions(request.resources.mapNotNull { WebViewPermissions.byPermission(it) })
        .filter { task -> task.isGranted == true }
        .map { task -> task.permission.permission }

    // If even one permission is granted, only that subset is granted; if none are, the whole
    // request is denied.
    if (permissions.isNotEmpty()) {
        request.grant(permissions.toTypedArray())
    } else {
        request.deny()
    }
}
