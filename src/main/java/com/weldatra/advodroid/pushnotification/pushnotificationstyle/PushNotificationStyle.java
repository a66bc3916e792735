/*
 * Contract for turning either a set of stored push message strings or one parsed payload into a
 * NotificationCompat style.
 */
package com.weldatra.advodroid.pushnotification.pushnotificationstyle;

import androidx.core.app.NotificationCompat;

import com.weldatra.advodroid.pushnotification.PushPayload;

import java.util.Set;

public interface PushNotificationStyle {
    NotificationCompat.Style getNotificationStyle(Set<String> messages);
    NotificationCompat.Style getNotificationStyle(PushPayload payload);
}
