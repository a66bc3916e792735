/*
 * The manager is built either from a ready PushPayload or from an FCM data bundle that fromBundle
 * parses, and both constructors then inject the job manager handler. showNotification may queue
 * the counter job. Then, when the message has alert text, it merges the payload's JSON into the
 * stored message set and posts one notification whose style and number follow the size of that
 * set. Parsing a notifications-counter message also posts a bottom-navigation counter event at
 * once, before anything is shown.
 */
package com.weldatra.advodroid.pushnotification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.events.BottomNavCounterUpdateEvent;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.misc.CounterUpdateJob;
import com.weldatra.advodroid.pushnotification.pushnotificationstyle.NotificationStyleBigText;
import com.weldatra.advodroid.pushnotification.pushnotificationstyle.NotificationStyleInbox;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.util.network.JsonUtil;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Turns a push message into app state and a status bar notification. A highlights counter
 * message queues a CounterUpdateJob (the counters are re-read from the membership); any message
 * with alert text is shown, and kept in the stored list so several messages show as an inbox
 * until the app is opened (Util.clearAppBadge). Tapping opens the message's sc:// route, or the
 * app.
 */
public class PushNotificationManager {

    static final String CHANNEL_ID = "1982";
    /**
     * One fixed id, so each notify replaces the notification already shown instead of adding
     * another; the stored set carries the earlier messages.
     */
    static final int NOTIFICATION_ID = 1984;

    @Inject
    ApiJobManagerHandler mApiJobManagerHandler;

    private final Context context;
    private final PushPayload payload;

    public PushNotificationManager(Context context, PushPayload payload) {
        this.context = context;
        this.payload = payload;
        WeldaTraApplication.injector().inject(this);
    }

    /** Reads an FCM data message: sc_url, notification_type, the counters, alert, program_id. */
    public PushNotificationManager(Context context, Bundle data) {
        this(context, fromBundle(data));
    }

    public void showNotification() {
        // This runs before the blank-text check, so a counter message without alert text still
        // refreshes the counters but shows nothing.
        if (payload.getAlertType() == PushPayload.ALERT_TYPE_HIGHLIGHTS_COUNTER) {
            mApiJobManagerHandler.getApiJobManager().addJobInBackground(new CounterUpdateJob());
        }
        if (StringUtils.isBlank(payload.getAlertText())) {
            return;
        }
        // The stored set is copied before adding. A payload whose JSON equals one already stored
        // adds nothing, so the count does not grow.
        Set<String> messages = AppStateManger.getPushNotificationList() != null
                ? new HashSet<>(AppStateManger.getPushNotificationList()) : new HashSet<>();
        messages.add(JsonUtil.objToString(payload));
        AppStateManger.setPushNotificationList(messages);

        // Example: two different stored messages give size 2, so the inbox style lists both and
        // the number shown is 2. A single message uses big text for this payload. An app icon id
        // of 0 falls back to the platform info icon.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon
                        : android.R.drawable.ic_dialog_info)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(payload.getAlertText())
                .setStyle(messages.size() > 1 ? new NotificationStyleInbox().getNotificationStyle(messages)
                        : new NotificationStyleBigText().getNotificationStyle(payload))
                .setNumber(messages.size())
                .setAutoCancel(true)
                .setContentIntent(contentIntent());
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build());
    }

    private PendingIntent contentIntent() {
        Intent intent = StringUtils.isNotBlank(payload.getRoute())
                ? DeeplinkHandler.createIntent(context, Uri.parse(payload.getRoute()))
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Neither a route nor a launch intent for the package: an empty Intent keeps addFlags from
        // failing on null.
        if (intent == null) {
            intent = new Intent();
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses a matching pending intent and overwrites
        // its extras. FLAG_IMMUTABLE exists only from API 23, hence the version check.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT
                | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        return PendingIntent.getActivity(context, 0, intent, flags);
    }

    static PushPayload fromBundle(Bundle data) {
        PushPayload payload = new PushPayload();
        // The first pass picks the type from which key holds a non-blank value, in this order:
        // sc_url, highlights counter, notifications counter, otherwise a plain alert.
        if (StringUtils.isNotBlank(data.getString("sc_url"))) {
            payload.setAlertType(PushPayload.ALERT_TYPE_DEEPLINK);
            payload.setRoute(data.getString("sc_url"));
        } else if (StringUtils.isNotBlank(data.getString("unviewed_highlights_counter"))) {
            payload.setAlertType(PushPayload.ALERT_TYPE_HIGHLIGHTS_COUNTER);
        } else if (StringUtils.isNotBlank(data.getString("unviewed_notifications_counter"))) {
            payload.setAlertType(PushPayload.ALERT_TYPE_NOTIFICATIONS_COUNTER);
        } else {
            payload.setAlertType(PushPayload.ALERT_TYPE_ALERT);
        }
        // A recognized notification_type overrides the first pass; a missing or unknown one keeps
        // it. Example: unviewed_highlights_counter "3" with notification_type "sc_url" and no
        // sc_url key ends as a deep link with a null route, which contentIntent treats as having
        // no route.
        String type = data.getString("notification_type");
        if ("sc_url".equals(type)) {
            payload.setAlertType(PushPayload.ALERT_TYPE_DEEPLINK);
            payload.setRoute(data.getString("sc_url"));
        } else if ("unviewed_highlights_counter".equals(type)) {
            payload.setAlertType(PushPayload.ALERT_TYPE_HIGHLIGHTS_COUNTER);
        } else if ("unviewed_notifications_counter".equals(type)) {
            payload.setAlertType(PushPayload.ALERT_TYPE_NOTIFICATIONS_COUNTER);
            // The event is posted only on this path. counter_value defaults to "0" when absent,
            // and a non-numeric value throws NumberFormatException out of the constructor.
            EventBus.getDefault().post(new BottomNavCounterUpdateEvent("assistant",
                    Integer.parseInt(data.getString("counter_value", "0").trim())));
        } else if ("alert".equals(type)) {
            payload.setAlertType(PushPayload.ALERT_TYPE_ALERT);
        }
        payload.setProgramId(data.getString("program_id"));
        payload.setAlertText(data.getString("alert"));
        return payload;
    }
}
