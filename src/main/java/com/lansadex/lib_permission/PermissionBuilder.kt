package com.lansadex.lib_permission

import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.lansadex.lib_base.utils.launchForResult

/**
 * Asks for [permission] when the app lacks it, telling the user why (setMessage); runs the
 * onGranted step once it is held.
 */
class PermissionBuilder(private val permission: String) {
    private val messages = mutableMapOf<String, String>()
    private var granted: () -> Unit = {}

    fun setMessage(permission: String, message: String) = apply { messages[permission] = message }

    fun onGranted(block: () -> Unit) = apply { granted = block }

    fun build(context: Context) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            return granted()
        }
        // Only a screen can ask; from elsewhere the step waits for a later call.
        val activity = context as? ComponentActivity ?: return
        messages[permission]?.let { Toast.makeText(activity, it, Toast.LENGTH_SHORT).show() }
        activity.launchForResult(ActivityResultContracts.RequestPermission(), permission) { isGranted ->
            if (isGranted) granted()
        }
    }
}
