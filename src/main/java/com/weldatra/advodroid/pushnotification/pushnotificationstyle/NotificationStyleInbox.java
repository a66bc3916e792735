/*
 * Builds an inbox-style notification that shows alert texts, one per line. The set variant parses
 * each stored string as push payload JSON, lists up to the cap and adds a summary for the rest.
 * The payload variant shows a single line.
 */
package com.weldatra.advodroid.pushnotification.pushnotificationstyle;

import androidx.core.app.NotificationCompat;

import com.weldatra.advodroid.pushnotification.PushPayload;
import com.weldatra.advodroid.util.network.JsonUtil;

import java.util.Set;

public class NotificationStyleInbox implements PushNotificationStyle {
    /**
     * Cap on the number of listed lines, and also the base that the overflow count is measured
     * from.
     */
    static final int MAX_MESSAGE = 3;

    public NotificationStyleInbox() {
    }

    @Override
    public NotificationCompat.Style getNotificationStyle(Set<String> messages) {
        NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();
        int messagesCounter = 0;
        int messagesSize = messages.size();
        for (Object m : messages.toArray()) {
            PushPayload payload = JsonUtil.parseJSON((String)m, PushPayload.class);
            // Strings that don't parse to a payload are skipped and don't count toward the cap.
            if (payload != null) {
                ++messagesCounter;
                style.addLine(payload.getAlertText());
                if (messagesCounter == MAX_MESSAGE) {
                    break;
                }
            }
        }
        // The overflow is counted from the set's full size, not from the lines added. For example,
        // 5 messages give "+2 more" even if some of them were skipped.
        if (messagesSize > MAX_MESSAGE) {
            style.setSummaryText("+" + (messagesSize - MAX_MESSAGE) + " more");
        }
        return style;
    }

    @Override
    public NotificationCompat.Style getNotificationStyle(PushPayload payload) {
        NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();
        style.addLine(payload.getAlertText());
        return style;
    }
}
