package com.lansadex.lib_base.constants

import android.content.pm.PackageManager
import com.lansadex.lib_base.app.BaseApplication

object AppConfigInfo {

    /** The distribution channel: the manifest's CHANNEL meta-data, a build setting. */
    var CHANNEL: String = BaseApplication.getApplication()!!.run {
        packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("CHANNEL").orEmpty()
    }
}
