/*
 * Base service that, on creation, tries to run itself in the foreground by binding to HelpService.
 * Once that bind connects, it calls startForeground on both services with the same ID and
 * notification, takes HelpService out of the foreground with its notification removed, then
 * unbinds and drops the connection. getNotification builds that notification, creating a
 * high-importance channel on API 26 and above, and also calls startForeground with ID 1 on each
 * call. onDestroy leaves the foreground and removes the notification.
 */
package com.fennora.basic.base

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import android.os.Process

import com.fennora.basic.R
import com.fennora.basic.util.LgUtil

open class  BaseService : Service() {

    /**
     * Process ID reused as the notification ID for both startForeground calls in the connection
     * callback.
     */
    private val PID = Process.myPid()
    private var mConnection: ServiceConnection? = null


    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        setForeground()
    }

    /**
     * Performs the foreground hand-off once HelpService is bound; the binder must be a
     * HelpService.LocalBinder, and any other type throws ClassCastException.
     */
    inner class CoverServiceConnection : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName) {
            LgUtil.d("ForegroundService: onServiceDisconnected")
        }
        override fun onServiceConnected(name: ComponentName, binder: IBinder
        ) {
            LgUtil.d("ForegroundService: onServiceConnected")
            val service = (binder as HelpService.LocalBinder).service
            // getNotification runs twice here, and each call itself also runs startForeground with
            // ID 1.
            this@BaseService.startForeground(PID, getNotification())
            service.startForeground(PID, getNotification())
            service.stopForeground(true)
            // Unbinding and clearing the field let a later setForeground call create a fresh
            // connection.
            mConnection?.let { this@BaseService.unbindService(it) }
            mConnection = null
        }
    }


    /**
     * 绑定服务，设置性前台进程
     */
    fun setForeground() {
        // Reuses a pending connection, so calling again before it connects binds with the same
        // object.
        if (mConnection == null) {
            mConnection = CoverServiceConnection()
        }
        val intent = Intent(this, HelpService::class.java)
        bindService(intent, mConnection!!, Context.BIND_AUTO_CREATE)
    }


    /**
     * 传递一个通知
     */
    fun getNotification(): Notification {
            val androidVersion = Build.VERSION.SDK_INT
            var builder: Notification.Builder? = null
            val NOTIFICATION_CHANNEL_ID: String = "12334"
            var CHANNEL_ONE_NAME: String = "12321"
            var notificationChannel: NotificationChannel? = null
            // Channels exist only from API 26 (O); this runs on every call with the same channel
            // ID.
            if (androidVersion >= Build.VERSION_CODES.O) {
                notificationChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID, CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_HIGH)
                notificationChannel.apply {
                    setShowBadge(true)
                    lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                }

                val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                manager.createNotificationChannel(notificationChannel)
            }

            val notificationIntent: Intent = Intent(this, BaseService::class.java)
            // Tapping the notification sends a start request to BaseService itself; newer API
            // levels require a mutability flag such as FLAG_IMMUTABLE.
            var intent: PendingIntent? = PendingIntent.getService(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE)


            // The builder without a channel is used only below API 26.
            if (androidVersion >= Build.VERSION_CODES.O) {
                builder = Notification.Builder(this, NOTIFICATION_CHANNEL_ID)
            } else {
                builder = Notification.Builder(this)
            }

            val notification: Notification = builder.setTicker("Nature")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("这是一个测试标题")
                    .setContentIntent(intent)
                    .setContentText("这是一个测试内容").build()
            // FLAG_NO_CLEAR keeps the notification from being removed by the user's clear-all
            // action.
            notification.flags = notification.flags or Notification.FLAG_NO_CLEAR

           notification.apply {
               // Every call therefore puts this service in the foreground with ID 1, separate from
               // the PID-based ID used on connection.
               startForeground(1, this)
           }

            return notification
        }
    override fun onDestroy() {
        super.onDestroy()
        // true also removes the foreground notification.
        stopForeground(true)
    }
}
