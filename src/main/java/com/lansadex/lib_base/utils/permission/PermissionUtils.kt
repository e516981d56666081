package com.lansadex.lib_base.utils.permission

import android.Manifest
import android.os.Build
import androidx.activity.ComponentActivity
import com.lansadex.lib_permission.PermissionBuilder

object PermissionUtils {

    /** Runs [block] once the app may read the user's images, asking for that first if needed. */
    fun doOnHasMediaImagePermission(activity: ComponentActivity, block: () -> Unit) {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        PermissionBuilder(permission)
            .setMessage(permission, "用于选择图片")
            .onGranted(block)
            .build(activity)
    }
}
