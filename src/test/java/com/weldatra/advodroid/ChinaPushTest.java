/*
 * Checks that a push message, once signed in, ends on its item's page. The message is handed
 * straight to BaiduPushMessageReceiver, one notification must appear carrying the message's alert
 * as its text, and sending that notification's content intent must start three activities in
 * order, the last loading the item's page in its web view.
 */
package com.weldatra.advodroid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.webkit.WebView;

import com.weldatra.advodroid.activity.FeedWebViewActivity;
import com.weldatra.advodroid.api.StandInServer;
import com.weldatra.advodroid.chinamodule.pushNotifications.BaiduPushMessageReceiver;
import com.weldatra.advodroid.deeplinking.DeepLinkingActivity;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The China build's push path: the push service hands a message to BaiduPushMessageReceiver, whose
 * broadcast reaches PushNotificationReceiver through the manifest; the notification it posts opens
 * the item the message names.
 */
@RunWith(RobolectricTestRunner.class)
public class ChinaPushTest {

    @Rule
    public final FreshStart start = new FreshStart();

    @Test
    public void aPushMessagePostsANotificationThatOpensItsItem() throws Exception {
        AppStartTest.signInThroughTheScreens();
        Context app = RuntimeEnvironment.getApplication();

        // The payload's sc_url names the item (content 1001) that the final URL must carry; its
        // alert is the text the notification must show.
        new BaiduPushMessageReceiver().onMessage(app,
                "{\"data\":{\"sc_url\":\"sc://contents/1001\",\"alert\":\"Safety week starts Monday\"}}", null);
        AppStartTest.idle();

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification, so the get(0) below reads the one this message posted.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Safety week starts Monday", shadowOf(posted).getContentText().toString());

        // Sending the pending intent starts what it wraps; each next call below waits for the
        // following start, so the order DeeplinkHandler, DeepLinkingActivity, FeedWebViewActivity
        // is checked.
        posted.contentIntent.send();
        AppStartTest.next(DeeplinkHandler.class);
        AppStartTest.next(DeepLinkingActivity.class);
        Activity article = AppStartTest.next(FeedWebViewActivity.class);
        assertEquals("http://127.0.0.1:8089/pages/content/1001?program=" + StandInServer.PROGRAM,
                shadowOf((WebView) article.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
