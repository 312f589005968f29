/*
 * Builds an ongoing, low-importance notification titled Order Listener and registers the channel
 * it posts to. buildForegroundNotification calls createNotificationChannel on every build.
 * Registering a channel with an existing ID does not create a second channel.
 */
package com.alrovik.partner1.services_receivers

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.alrovik.partner1.R

object NotificationHelper {

    const val SOCKET_CHANNEL_ID = "socket_channel_id"
    const val SOCKET_CHANNEL_NAME = "Socket Listener"

    /**
     * Low importance shows the notification without sound, and vibration is also turned off.
     */
    fun createNotificationChannel(context: Context) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val channel = NotificationChannel(
            SOCKET_CHANNEL_ID,
            SOCKET_CHANNEL_NAME,
            NotificationManager.IMPORTANCE_LOW
        )

        channel.enableVibration(false)

        notificationManager.createNotificationChannel(channel)
    }

    /**
     * setOngoing stops the user from swiping the notification away. The Notification is only built
     * here, not posted, so the caller must hand it on.
     */
    fun buildForegroundNotification(context: Context, contentText: String): Notification {
        createNotificationChannel(context)

        return NotificationCompat.Builder(context, SOCKET_CHANNEL_ID)
            .setContentTitle("Order Listener")
            .setContentText(contentText)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setOngoing(true)
            .build()
    }
}
