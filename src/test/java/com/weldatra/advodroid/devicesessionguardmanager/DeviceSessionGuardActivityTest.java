package com.weldatra.advodroid.devicesessionguardmanager;

import static com.weldatra.advodroid.api.StandInServer.app;
import static com.weldatra.advodroid.api.Waits.started;
import static com.weldatra.advodroid.api.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.Screens;
import com.weldatra.advodroid.api.SignedIn;
import com.weldatra.advodroid.api.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowKeyguardManager;

/** The device session guard: offered when the signed-in app comes up, then asked for whenever it does. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSessionGuardActivityTest {

    @Before
    public void signIn() throws Exception {
        Screens.device();
        StandInServer.start();
        SignedIn.member();
        ShadowKeyguardManager keyguard = shadowOf((KeyguardManager) app().getSystemService(Context.KEYGUARD_SERVICE));
        keyguard.setIsKeyguardSecure(true);
        keyguard.setIsDeviceSecure(true);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void theOfferedGuardIsTurnedOnWithTheLockScreen() {
        Robolectric.buildActivity(MainActivity.class, MainActivity.makeIntent(app())).setup();
        Intent offer = started(DeviceSessionGuardActivity.class);
        assertTrue(offer.getBooleanExtra("start_registration", false));
        DeviceSessionGuardActivity guard = Robolectric.buildActivity(DeviceSessionGuardActivity.class, offer).setup().get();

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(guard).peekNextStartedActivityForResult() != null);
        Intent lockScreen = shadowOf(guard).getNextStartedActivityForResult().intent;
        assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, lockScreen.getAction());
        shadowOf(guard).receiveResult(lockScreen, Activity.RESULT_OK, null);

        // The server marks the session protected, then the app keeps the guard on and opens the feed.
        started(MainActivity.class);
        assertTrue(StateManager.getSessionGuardState(app()));
        assertTrue(guard.isFinishing());
    }

    @Test
    public void aGuardedSessionIsUnlockedWithTheAccountPassword() {
        StateManager.setSessionGuardState(app(), true);
        Robolectric.buildActivity(MainActivity.class, MainActivity.makeIntent(app())).setup();
        Intent ask = started(DeviceSessionGuardActivity.class);
        assertFalse(ask.getBooleanExtra("start_registration", true));
        DeviceSessionGuardActivity guard = Robolectric.buildActivity(DeviceSessionGuardActivity.class, ask).setup().get();

        // Cancelling the lock screen in an email session falls back to the password.
        Intent lockScreen = shadowOf(guard).getNextStartedActivityForResult().intent;
        shadowOf(guard).receiveResult(lockScreen, Activity.RESULT_CANCELED, null);
        waitFor(() -> guard.findViewById(R.id.password) != null);

        ((EditText) guard.findViewById(R.id.password)).setText("wrong-password");
        guard.findViewById(R.id.email_sign_in_button).performClick();
        waitFor(() -> ((TextView) guard.findViewById(R.id.error_text)).getText().length() > 0);
        assertEquals("The password is incorrect.", ((TextView) guard.findViewById(R.id.error_text)).getText().toString());
        assertFalse(guard.isFinishing());

        ((EditText) guard.findViewById(R.id.password)).setText(StandInServer.PASSWORD);
        guard.findViewById(R.id.email_sign_in_button).performClick();
        waitFor(guard::isFinishing);
    }
}
