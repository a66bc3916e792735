/*
 * Checks that a profile request made with a session the server does not accept comes back through
 * the error listener as an ApiErrorResponse with status 401 and the server's error code and title.
 * It also checks that the same failure sends one local broadcast carrying the member_unauthorized
 * text. The StandInServer is started before the single test and stopped after it.
 */
package com.weldatra.advodroid.api.base;

import static com.weldatra.advodroid.api.StandInServer.app;
import static com.weldatra.advodroid.api.StandInServer.serviceInfo;
import static org.junit.Assert.assertEquals;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.StandInServer;
import com.weldatra.advodroid.api.model.ProfileDataResponse;
import com.weldatra.advodroid.api.services.UserActionService;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A 401 from the server arrives as the app's ApiErrorResponse and is broadcast as an unauthorized member. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServer.TestApp.class)
public class ApiErrorListenerTest {

    @Before
    public void startServer() throws Exception {
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void aCallWithoutAValidSessionGetsA401ThatIsParsedAndBroadcast() {
        List<String> messages = new ArrayList<>();
        // The receiver is registered before the request goes out, since LocalBroadcastManager only
        // delivers to receivers registered at send time; it records the message extra of each
        // unauthorized-request broadcast.
        LocalBroadcastManager.getInstance(app()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                messages.add(intent.getStringExtra("message"));
            }
        }, new IntentFilter(app().getString(R.string.action_unauthorized_api_request)));
        UserActionService users = new UserActionService(serviceInfo());

        // The session id is not one the server issued, so the request fails; the typed fail yields
        // the error that the assertions below inspect, not a profile.
        ApiErrorResponse error = StandInServer.<ProfileDataResponse>fail((l, e) ->
                users.getProfileInfo("expired-session", StandInServer.USER, StandInServer.PROGRAM, l, e));

        assertEquals(401, error.errorCode);
        assertEquals("401", error.getErrors().get(0).getCode());
        assertEquals("You need to sign in to continue.", error.getErrors().get(0).getTitle());
        // Comparing whole lists checks both the text and that exactly one broadcast arrived for
        // the one failed call.
        assertEquals(List.of(app().getString(R.string.member_unauthorized)), messages);
    }
}
