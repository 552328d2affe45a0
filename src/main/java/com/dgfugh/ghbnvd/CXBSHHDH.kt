/*
 * The application class: onCreate stores the application in CONTEXT, which the preference, toast
 * and version helpers read, so those helpers need Application.onCreate to have run first.
 * showwNewNotify posts a notification that reopens the splash screen.
 */
package com.dgfugh.ghbnvd

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.lxwd.inquiry.cxb.R
import com.lxwd.inquiry.cxb.ui.splash.SplashActivityZs

class CXBSHHDH : Application() {
    override fun onCreate() {
        super.onCreate()
        CONTEXT = this
    }

    /** Posts a notification that opens the splash screen. */
    fun showwNewNotify() {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Creating the same channel id again on each call is allowed by the platform.
        manager.createNotificationChannel(
            NotificationChannel("cxb", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
        )
        val intent = PendingIntent.getActivity(
            this, 0, Intent(this, SplashActivityZs::class.java), PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notification = Notification.Builder(this, "cxb")
            .setSmallIcon(R.mipmap.molqd_neva_lnclh)
            .setContentTitle(getString(R.string.app_name))
            .setContentText("点击查看企业信息")
            .setContentIntent(intent)
            .setAutoCancel(true)
            .build()
        // The fixed id 1 makes each call replace the previous notification.
        manager.notify(1, notification)
    }

    companion object {
        lateinit var CONTEXT: Context
    }
}
