package com.lansadex.lib_base.app

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.kongzue.dialogx.DialogX

/**
 * The app's Application: holds itself for code that has no context of its own (databases,
 * MMKVUtils).
 */
open class BaseApplication : Application() {

    companion object {
        private var application: Application? = null

        fun getApplication(): Application? = application
    }

    override fun onCreate() {
        super.onCreate()
        application = this
        Utils.init(this)
        DialogX.init(this)
        ARouter.init(this)
    }
}
