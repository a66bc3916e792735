/*
 * Builds an expanded big-text notification style that shows one message's full text, taken either
 * from a set of stored message strings or from one parsed push payload.
 */
package com.weldatra.advodroid.pushnotification.pushnotificationstyle;

import androidx.core.app.NotificationCompat;

import com.weldatra.advodroid.pushnotification.PushPayload;

import java.util.Set;

public class NotificationStyleBigText implements PushNotificationStyle {
    public NotificationStyleBigText() {
    }

    @Override
    public NotificationCompat.Style getNotificationStyle(Set<String> messages) {
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        // Uses whichever element the set's iterator yields first, as the raw string and without
        // parsing it. An empty set makes the index throw ArrayIndexOutOfBoundsException.
        style.bigText((String)messages.toArray()[0]);
        return style;
    }

    @Override
    public NotificationCompat.Style getNotificationStyle(PushPayload payload) {
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(payload.getAlertText());
        return style;
    }
}
