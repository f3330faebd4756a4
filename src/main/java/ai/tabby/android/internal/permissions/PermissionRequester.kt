package ai.tabby.android.internal.permissions

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher

import kotlinx.coroutines.CompletableDeferred

class PermissionRequester: ActivityResultCallback<Boolean> {
    var requesting: Boolean = false
    /**
     * Must be assigned before requestPermissions runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<String>
    var pendingResult: CompletableDeferred<Boolean>? = null

    suspend fun requestPermissions(permissions: List<WebViewPermissions>): List<PermissionsCheck> {
        // An overlapping call reports every permission as denied rather than launching a second
        // request.
        if (requesting) return permissions.map { PermissionsCheck(it, false) }
        requesting = true
        val result = arrayListOf<PermissionsCheck>()
        // Permissions are requested one at a time. Each waits for its callback, because there is
        // only one pendingResult slot.
        // The flag is cleared even when the caller is cancelled or the launch throws.
        try {
            permissions.forEach { permission ->
                pendingResult = CompletableDeferred<Boolean>()
                activityResultLauncher.launch(permission.androidPermission())
                val permissionResult = pendingResult?.await()
                pendingResult = null
                result.add(PermissionsCheck(permission, permissionResult))
            }
        } finally {
            requesting = false
        }
        return result
    }

    override fun onActivityResult(result: Boolean) {
        pendingResult?.complete(result)
    }
}

fun WebViewPermissions.androidPermission(): String = when (this) {
    WebViewPermissions.VideoCapture -> "android.permission.CAMERA"
    WebViewPermissions.AudioCapture -> "android.permission.RECORD_AUDIO"
}
