package ai.tabby.android.internal.permissions

import android.webkit.PermissionRequest

/**
 * The WebView resources that the checkout page may ask for; [permission] is the resource name.
 */
enum class WebViewPermissions(val permission: String) {
    VideoCapture(PermissionRequest.RESOURCE_VIDEO_CAPTURE),
    AudioCapture(PermissionRequest.RESOURCE_AUDIO_CAPTURE),
    ;

    companion object {
        fun byPermission(resource: String): WebViewPermissions? = entries.find { it.permission == resource }
    }
}
