/*
 * Follows one Firebase token and one message through SCFireBaseMessagingService, which Robolectric
 * creates directly, while the app is signed in through AppStartTest. devices() is the check
 * against the server: it fetches the server's device list over HTTP with a session id and returns
 * the raw JSON. In order, the test registers the token, receives a message, opens its notification
 * through DeeplinkHandler and DeepLinkingActivity to the image viewer, goes back to the main
 * screen, and signs out. After the sign-out, a new session from StandInServer.signIn is used to
 * confirm the device list is empty, because the app's own session has ended.
 */
package com.weldatra.advodroid;

import static com.weldatra.advodroid.api.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.messaging.RemoteMessage;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.StandInServer;
import com.weldatra.advodroid.customviews.SliderImageView;
import com.weldatra.advodroid.deeplinking.DeepLinkingActivity;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.service.SCFireBaseMessagingService;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Push through Firebase messaging: the token that Firebase gives the signed-in app is registered
 * with the server, a message the messaging service gets posts a notification that opens its item,
 * and signing out takes the device off the server's list.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Rule
    public final FreshStart start = new FreshStart();

    @Test
    public void theSignedInDeviceGetsPushesUntilItSignsOut() throws Exception {
        MainActivity main = (MainActivity) AppStartTest.signInThroughTheScreens();
        Context app = RuntimeEnvironment.getApplication();
        // setupService creates the service and runs onCreate, so its callbacks can be called
        // directly, as Firebase would call them.
        SCFireBaseMessagingService messaging = Robolectric.setupService(SCFireBaseMessagingService.class);
        messaging.onNewToken("fcm-token-7");
        // The registration reaches the server outside the test's own steps, so the exact JSON pair
        // is polled for rather than checked once.
        AppStartTest.await(() -> devices(StateManager.getSessionId(app)).contains("\"token\":\"fcm-token-7\""));

        // sc_url names content 1003, the item the notification should open, and alert becomes the
        // notification's text.
        messaging.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("sc_url", "sc://contents/1003").addData("alert", "Team day in pictures").build());
        // Running the looper lets the notification be posted before the manager's list is read.
        AppStartTest.idle();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) takes the first notification the shadow manager recorded.
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Team day in pictures", shadowOf(posted).getContentText().toString());
        // Sending the content intent starts the same activities that tapping the notification
        // would.
        posted.contentIntent.send();
        AppStartTest.next(DeeplinkHandler.class);
        AppStartTest.next(DeepLinkingActivity.class);
        Activity viewer = AppStartTest.next(SliderImageView.class);
        // The viewer's pager is expected to hold two pages for item 1003.
        assertEquals(2, ((ViewPager) viewer.findViewById(R.id.viewPager)).getAdapter().getCount());
        touch(viewer.findViewById(R.id.backButton));
        // back() must return the same MainActivity instance, showing that the viewer was stacked
        // on top of it.
        assertEquals(main, AppStartTest.back());

        touch(Finger.menuRow(main, "Sign out"));
        // The positive button confirms the sign-out.
        touch(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        String again = StandInServer.signIn();
        // The token's removal is polled for; the next line then checks that the device list is
        // empty.
        AppStartTest.await(() -> !devices(again).contains("fcm-token-7"));
        assertTrue(devices(again).contains("\"push_notification_devices\":[]"));
    }

    /** The devices the server keeps for the signed-in user, as it answers them. */
    private static String devices(String session) {
        try {
            // The fixed local address and port 8089 are where StandInServer listens.
            HttpURLConnection get = (HttpURLConnection) new URL("http://127.0.0.1:8089/api/v1/push_notification_devices").openConnection();
            // The session id goes in the Authorization header in the scheme the server expects.
            get.setRequestProperty("Authorization", "WeldaTraAuth sessionId=\"" + session + "\"");
            return new String(get.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // The IOException is wrapped so the method can be called inside await's lambdas, which
            // cannot throw checked exceptions.
            throw new UncheckedIOException(e);
        }
    }
}
