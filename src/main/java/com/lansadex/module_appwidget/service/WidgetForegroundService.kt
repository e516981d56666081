/*
 * Runs as a foreground service that keeps the home-screen widgets refreshed. The companion start()
 * builds a notification-permission request and then starts the service. onCreate registers a
 * battery-change receiver, and onDestroy unregisters it. Each start command refreshes the stored
 * widgets, makes sure the notification channel exists, and puts the service in the foreground
 * under one fixed notification. START_STICKY asks the system to recreate the service if it is
 * killed.
 */
package com.lansadex.module_appwidget.service

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationCompat

import com.blankj.utilcode.util.AppUtils
import com.lansadex.lib_permission.PermissionBuilder
import com.lansadex.module_appwidget.R
import com.lansadex.module_appwidget.receiver.BatteryReceiver
import com.lansadex.module_appwidget.widget_update.updateStoredWidgets

class WidgetForegroundService : Service() {
    companion object {
        const val NOTIFICATION_CHANNEL_ID = "小组件更新服务"
        const val NOTIFICATION_CHANNEL_NAME = "小组件更新服务"
        /**
         * Every startForeground call reuses this ID, so repeated start commands replace one
         * notification instead of adding new ones.
         */
        const val NOTIFICATION_ID = 1

        fun start(context: Context) {
            PermissionBuilder(POST_NOTIFICATIONS)
                .setMessage(POST_NOTIFICATIONS, "用于在通知栏提示小组件更新服务的运行状态")
                .build(context)
            context.startForegroundService(Intent(context, WidgetForegroundService::class.java))
        }
    }

    /**
     * Registered in onCreate and unregistered in onDestroy, so it is active only while the service
     * is alive.
     */
    private val batteryReceiver = BatteryReceiver()

    override fun onCreate() {
        super.onCreate()
        // ACTION_BATTERY_CHANGED is delivered only to receivers registered at runtime, not to ones
        // declared in the manifest.
        registerReceiver(batteryReceiver, IntentFilter().apply {
            addAction(Intent.ACTION_BATTERY_CHANGED)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(batteryReceiver)
    }

    override fun onBind(intent: Intent): IBinder? = null

    // intent is null when the system restarts the sticky service
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The refresh runs on every start command, including each later call to start() and each
        // sticky restart.
        updateWidget(this)
        Log.d("测试","小组件前台更新服务命令更新")

        // Calling this again with an existing channel ID does not create a second channel.
        createNotificationChannel()
        val notification = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.app_icon1)
            .setContentTitle(AppUtils.getAppName() + "-小组件更新服务")
            .setContentText("小组件更新服务运行中,请勿退出软件")
            .setAutoCancel(false)
            .build()
        startForeground(NOTIFICATION_ID, notification)
        // After a restart, this method runs again, so the refresh and the foreground notification
        // are both restored.
        return START_STICKY
    }

    private fun createNotificationChannel() {
        NotificationChannel(
            NOTIFICATION_CHANNEL_ID,
            NOTIFICATION_CHANNEL_NAME,
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            description = "用于更新桌面小组件信息,如日期、时间、电量等等"
        }.let {
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                it
            )
        }
    }

    private fun updateWidget(context: Context) {
        updateStoredWidgets(context)
    }
}
